/*
 * Reply text record with an id that both constructors leave at zero.
 */
package app.model;

public final class ResponseText {
    public int id;

    public String text;

    public ResponseText(){}

    public ResponseText(String text){
        this.text = text;
    }
}
