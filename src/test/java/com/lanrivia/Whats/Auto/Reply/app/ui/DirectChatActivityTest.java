/*
 * Checks the direct-chat screen, which joins the picked country code with the typed number and
 * starts a view intent carrying the phone and the text as query parameters, or shows an error text
 * instead. setUp selects the +44 entry in the picker before each test.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DirectChatActivityTest {
    private DirectChatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DirectChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DirectChatActivity.class)).setup().get();
        CountryCodePicker picker = activity.binding.countryCodePicker;
        // Scans every picker entry and selects the one whose label ends in (+44); if none matched,
        // setSelection would never run and the picker would keep its current code.
        for (int i = 0; i < picker.getAdapter().getCount(); i++) {
            if (picker.getAdapter().getItem(i).toString().endsWith("(+44)")) picker.setSelection(i);
        }
    }

    /** Code 44 and number 7700900123 open the chat for 447700900123, with the typed message. */
    @Test
    public void sendOpensTheChatForTheFullNumber() {
        activity.binding.phoneInput.setText("7700900123");
        // codeInput holds the message despite its name, and the send action on its keyboard is
        // what triggers the send.
        activity.binding.codeInput.setText("Hi there");
        activity.binding.codeInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The phone parameter has no plus sign, just the code digits followed by the number.
        assertEquals("447700900123", chat.getData().getQueryParameter("phone"));
        assertEquals("Hi there", chat.getData().getQueryParameter("text"));
        assertEquals(View.GONE, activity.binding.errorText.getVisibility());
    }

    /** An empty or non-numeric number starts nothing and shows the error text. */
    @Test
    public void emptyOrInvalidNumberShowsTheError() {
        // "77OO9" has letter O's in place of zeros, which makes it non-numeric.
        for (String number : new String[]{"", "77OO9"}) {
            activity.binding.phoneInput.setText(number);
            activity.binding.codeInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(View.VISIBLE, activity.binding.errorText.getVisibility());
        }
    }
}
