/*
 * Builds the contact-filter screen. onCreateView inflates the layout, resolves the child views
 * into a ReplySettingsBinding, restores the saved contacts choice and group-reply flag from the
 * shared ReplySettings, and wires the list and controls. The sender list is fed by a
 * RecordViewModel whose items LiveData is observed for the view's lifetime. Listener objects built
 * with this fragment handle the radio group, switch, icon and layout clicks. Taps on a sender come
 * back through onSenderClicked, which writes the record through the view model's repository;
 * before onCreateView has set viewModel, that method throws.
 */
package app.autoreply.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SenderAdapter;
import app.ui.binding.ReplySettingsBinding;
import app.model.MessageRecord;
import app.prefs.ReplySettings;
import app.repository.ContactsRepository;
import app.viewmodel.RecordViewModel;
import com.lanrivia.Whats.Auto.Reply.app.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered as the SenderAdapter's click listener in onCreateView, so sender taps land in
 * onSenderClicked.
 */
public final class ContactsFragment extends Fragment implements SenderAdapter.SenderClickListener {
  public static final int DEFAULT_ARG = 0;

  /**
   * Assigned in onCreateView once every required view resolves; null before that.
   */
  public ReplySettingsBinding binding;
  public SenderAdapter adapter;
  public RecordViewModel viewModel;
  public boolean hasSelection;
  public String replyOption;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The container is passed only for layout parameters; attachToRoot false leaves attaching to
    // the fragment manager, which adds the returned view itself.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_contacts, container, false);
    int i = R.id.addContact;
    ImageView addContact = view.findViewById(i);
    if (addContact != null) {
      i = R.id.autoReplyInfo;
      ImageView autoReplyInfo = view.findViewById(i);
      if (autoReplyInfo != null) {
        i = R.id.contactsLayout;
        CardView contactsLayout = view.findViewById(i);
        if (contactsLayout != null) {
          i = R.id.emptyList;
          ImageView emptyList = view.findViewById(i);
          if (emptyList != null) {
            i = R.id.expandView;
            ImageView expandView = view.findViewById(i);
            if (expandView != null) {
              i = R.id.groupReply;
              SwitchCompat groupReplySwitch = view.findViewById(i);
              if (groupReplySwitch != null) {
                i = R.id.groupSettings;
                ImageView groupSettings = view.findViewById(i);
                if (groupSettings != null) {
                  i = R.id.layoutGroups;
                  CardView layoutGroups = view.findViewById(i);
                  if (layoutGroups != null) {
                    i = R.id.lblGroupReply;
                    TextView lblGroupReply = view.findViewById(i);
                    if (lblGroupReply != null) {
                      i = R.id.lblMyContacts;
                      TextView lblMyContacts = view.findViewById(i);
                      if (lblMyContacts != null) {
                        i = R.id.lblReplyTo;
                        TextView lblReplyTo = view.findViewById(i);
                        if (lblReplyTo != null) {
                          i = R.id.line_view;
                          View lineView = view.findViewById(i);
                          if (lineView != null) {
                            i = R.id.rdoEveryone;
                            RadioButton rdoEveryone = view.findViewById(i);
                            if (rdoEveryone != null) {
                              i = R.id.rdoExceptMyContacts;
                              RadioButton rdoExceptMyContacts = view.findViewById(i);
                              if (rdoExceptMyContacts != null) {
                                i = R.id.rdoExceptPhoneContacts;
                                RadioButton rdoExceptPhoneContacts = view.findViewById(i);
                                if (rdoExceptPhoneContacts != null) {
                                  i = R.id.rdoGroup;
                                  RadioGroup rdoGroup = view.findViewById(i);
                                  if (rdoGroup != null) {
                                    i = R.id.rdoMyContacts;
                                    RadioButton rdoMyContacts = view.findViewById(i);
                                    if (rdoMyContacts != null) {
                                      i = R.id.rectangle_7;
                                      View rectangle7 = view.findViewById(i);
                                      if (rectangle7 != null) {
                                        i = R.id.recyclerView;
                                        RecyclerView recyclerViewContacts = view.findViewById(i);
                                        if (recyclerViewContacts != null) {
                                          // The inflated root is cast to ConstraintLayout, so the
                                          // layout's top element must be one or a
                                          // ClassCastException follows.
                                          binding = new ReplySettingsBinding((ConstraintLayout) view,
                                              addContact,
                                              autoReplyInfo,
                                              contactsLayout,
                                              emptyList,
                                              expandView,
                                              groupReplySwitch,
                                              groupSettings,
                                              layoutGroups,
                                              lblGroupReply,
                                              lblMyContacts,
                                              lblReplyTo,
                                              lineView,
                                              rdoEveryone,
                                              rdoExceptMyContacts,
                                              rdoExceptPhoneContacts,
                                              rdoGroup,
                                              rdoMyContacts,
                                              rectangle7,
                                              recyclerViewContacts);

                                          // The adapter gets this fragment as its click listener,
                                          // so a tapped sender arrives in onSenderClicked.
                                          adapter = new SenderAdapter(requireContext(), this);
                                          Context context = requireContext();
                                          // Lazily creates the shared settings instance
                                          if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                            ReplySettings.instance = new ReplySettings(context, null);
                                          }
                                          ReplySettings settings = ReplySettings.instance;
                                          Intrinsics.checkNotNull(settings);
                                          // The stored contacts choice is matched against
                                          // localized option labels further down to decide which
                                          // radio starts checked.
                                          String contacts = settings.getContacts();
                                          SwitchCompat switchCompat = binding.replySwitch;
                                          Context groupContext = requireContext();
                                          // Repeats the create-if-missing check before the
                                          // group-reply flag is read from the shared instance.
                                          if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                            ReplySettings.instance = new ReplySettings(groupContext, null);
                                          }
                                          ReplySettings groupPrefs = ReplySettings.instance;
                                          Intrinsics.checkNotNull(groupPrefs);
                                          Boolean groupReply = groupPrefs.isGroupReply();
                                          // isGroupReply returns a boxed Boolean; a null value
                                          // throws here rather than failing when it is unboxed for
                                          // setChecked.
                                          Intrinsics.checkNotNull(groupReply);
                                          switchCompat.setChecked(groupReply);
                                          // The stored text must equal a current string resource
                                          // exactly. The everyone and except-phone-contacts
                                          // choices hide the contacts settings layout and the
                                          // list; the two my-contact-list choices leave both
                                          // visible. A null or unmatched value checks no radio and
                                          // keeps the visibility from the inflated layout.
                                          if (Intrinsics.areEqual(contacts, getString(R.string.everyone))) {
                                            Intrinsics.checkNotNull(binding);
                                            binding.everyoneRadio.setChecked(true);
                                            Intrinsics.checkNotNull(binding);
                                            binding.contactsSettingsLayout.setVisibility(View.GONE);
                                            Intrinsics.checkNotNull(binding);
                                            binding.contactList.setVisibility(View.GONE);
                                          } else {
                                            if (Intrinsics.areEqual(contacts, getString(R.string.my_contact_list))) {
                                              Intrinsics.checkNotNull(binding);
                                              binding.customRadio.setChecked(true);
                                            } else {
                                              if (Intrinsics.areEqual(contacts, getString(R.string.except_my_contact_list))) {
                                                Intrinsics.checkNotNull(binding);
                                                binding.contactsRadio.setChecked(true);
                                              } else {
                                                if (Intrinsics.areEqual(contacts, getString(R.string.except_my_phone_contacts))) {
                                                  Intrinsics.checkNotNull(binding);
                                                  binding.myContactsRadio.setChecked(true);
                                                  Intrinsics.checkNotNull(binding);
                                                  binding.contactsSettingsLayout.setVisibility(View.GONE);
                                                  Intrinsics.checkNotNull(binding);
                                                  binding.contactList.setVisibility(View.GONE);
                                                }
                                              }
                                            }
                                          }

                                          RecyclerView recyclerView = binding.contactList;
                                          // No orientation is given, so the list is vertical;
                                          // setHasFixedSize tells RecyclerView that item changes
                                          // will not change its own size, letting it skip
                                          // re-measuring.
                                          recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
                                          binding.contactList.setHasFixedSize(true);
                                          binding.contactList.setAdapter(adapter);
                                          // A provider scoped to this fragment returns the same
                                          // RecordViewModel when the view is recreated, so the
                                          // observer below reattaches to data that already exists.
                                          viewModel = new ViewModelProvider(this).get(RecordViewModel.class);
                                          Intrinsics.checkNotNull(viewModel);
                                          // Observing with the view lifecycle owner stops delivery
                                          // when the view is destroyed, so repeated onCreateView
                                          // calls do not stack active observers.
                                          viewModel.items.observe(getViewLifecycleOwner(), new ContactsListObserver(this));
                                          // Each listener receives this fragment as its owner;
                                          // binding and viewModel are both assigned before this
                                          // point.
                                          binding.radioGroup.setOnCheckedChangeListener(new ContactsRadioListener(this));
                                          binding.replySwitch.setOnCheckedChangeListener(new GroupReplyCheckedListener(this));
                                          // The group icon opens GroupSettingsActivity through
                                          // GroupSettingsClickListener.
                                          binding.groupIcon.setOnClickListener(new GroupSettingsClickListener(this));
                                          binding.headerImage.setOnClickListener(new ToggleVisibilityClickListener(this));
                                          binding.contactsSettingsLayout.setOnClickListener(new ContactsPermissionClickListener(this));
                                          ConstraintLayout config = binding.rootLayout;
                                          Intrinsics.checkNotNullExpressionValue(config, "binding!!.root");
                                          return config;
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null, with i still holding that view's ID. For example,
    // a layout without rdoGroup fails with the resource name for R.id.rdoGroup in the message.
    String missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onSenderClicked(MessageRecord record) {
    RecordViewModel viewModel = this.viewModel;
    Intrinsics.checkNotNull(viewModel);
    ContactsRepository repository = viewModel.repository;
    Objects.requireNonNull(repository);
    new ContactsRepository.UpdateTask(repository.dao).execute(new MessageRecord[]{record});
  }
}
