/*
 * Holds the views of the reply-settings screen that the contacts listeners use. These are the
 * radio group and buttons, the group switch and icon, the contact list with its empty state, and
 * the toggled card. The constructor keeps only these views and drops the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ReplySettingsBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RadioButton contactsRadio;

  /**
   * Despite its name it is an ImageView. ContactsRadioListener hides it for the "everyone" options
   * and shows it otherwise.
   */
  @NonNull
  public final ImageView contactsSettingsLayout;

  /**
   * Filled by ContactsListObserver through SenderAdapter and shown only when the list is not
   * empty.
   */
  @NonNull
  public final RecyclerView contactList;

  /**
   * Always set to the opposite visibility of contactList by both contacts listeners.
   */
  @NonNull
  public final ImageView emptyStateView;

  @NonNull
  public final RadioButton everyoneRadio;

  @NonNull
  public final RadioButton customRadio;

  /**
   * Tinted by GroupReplyCheckedListener according to the group-reply switch.
   */
  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioButton myContactsRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final SwitchCompat replySwitch;

  // Views that are only passed in are not kept.
  public ReplySettingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView contactsSettingsLayout, @NonNull ImageView iconView,
      @NonNull CardView cardView, @NonNull ImageView emptyStateView,
      @NonNull ImageView headerImage, @NonNull SwitchCompat replySwitch,
      @NonNull ImageView groupIcon, @NonNull CardView cardContainer,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull TextView labelText, @NonNull View divider,
      @NonNull RadioButton everyoneRadio, @NonNull RadioButton contactsRadio,
      @NonNull RadioButton myContactsRadio, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton customRadio, @NonNull View bottomDivider,
      @NonNull RecyclerView contactList) {
    // The parameter cardView and the field cardContainer are both CardViews, and only
    // cardContainer is stored. A caller passing them in swapped order would make the toggle act on
    // the wrong card.
    this.rootLayout = rootLayout;
    this.contactsSettingsLayout = contactsSettingsLayout;
    this.emptyStateView = emptyStateView;
    this.headerImage = headerImage;
    this.replySwitch = replySwitch;
    this.groupIcon = groupIcon;
    this.cardContainer = cardContainer;
    this.contactsRadio = contactsRadio;
    this.everyoneRadio = everyoneRadio;
    this.customRadio = customRadio;
    this.radioGroup = radioGroup;
    this.myContactsRadio = myContactsRadio;
    this.contactList = contactList;
  }
}
