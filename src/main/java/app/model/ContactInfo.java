/*
 * Holds one contact's name, phone number and photo URI as a serializable record; the no-argument
 * constructor leaves every field null.
 */
package app.model;

import java.io.Serializable;

public final class ContactInfo implements Serializable {
    public int id;

    public String name;

    public String number;

    public String photoUri;

    public ContactInfo(){}

    public ContactInfo(String name, String number, String photoUri){
        this.name = name;
        this.number = number;
        this.photoUri = photoUri;
    }
}
