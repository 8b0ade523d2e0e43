/*
 * Keeps the bot-reply form in step with its match-mode radio group. When a button is checked, the
 * description label switches to the text for that mode and the button's label is stored on the
 * activity.
 */
package app.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.AddBotReplyActivity;
import app.ui.binding.ContactFormBinding;

public final class AddBotReplyRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AddBotReplyActivity activity;

    public AddBotReplyRadioListener(AddBotReplyActivity addBotReplyActivity) {
        this.activity = addBotReplyActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AddBotReplyActivity addBotReplyActivity = this.activity;
        int i = AddBotReplyActivity.requestCode;
        // The button is found from the id the group reports; its text becomes exactMatch at the
        // end, after the label update.
        RadioButton radioButton = radioGroup.findViewById(checkedId);
        ContactFormBinding contactFormBinding = addBotReplyActivity.binding;
        // Two separate checks compare the id against the first and second buttons; an id matching
        // neither leaves labelText unchanged.
        if (contactFormBinding.radioFirst.getId() == checkedId) {
            ContactFormBinding contactFormBinding2 = addBotReplyActivity.binding;
            contactFormBinding2.labelText.setText(addBotReplyActivity.getString(R.string.contains_description));
        }
        ContactFormBinding contactFormBinding3 = addBotReplyActivity.binding;
        if (contactFormBinding3.radioSecond.getId() == checkedId) {
            ContactFormBinding contactFormBinding4 = addBotReplyActivity.binding;
            contactFormBinding4.labelText.setText(addBotReplyActivity.getString(R.string.exact_match_description));
        }
        // exactMatch holds the button's visible text, not its id, so anything reading it depends
        // on the radio buttons' labels.
        addBotReplyActivity.exactMatch = radioButton.getText().toString();
    }
}
