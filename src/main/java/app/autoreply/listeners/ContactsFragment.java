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

import c.h.b.e_2;
import c.m.b.m;
import g.j.b.c_2;

/**
 * Screen for choosing which senders get automatic replies and whether group chats are answered. It
 * also receives sender clicks from the list adapter.
 */
public final class ContactsFragment extends m implements SenderAdapter.SenderClickListener {
  public static final int DEFAULT_ARG = 0;

  public ReplySettingsBinding binding;
  public SenderAdapter adapter;
  public RecordViewModel viewModel;
  public boolean hasSelection;
  public String replyOption;

  @Override
  public View Y(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    c_2.e(inflater, "inflater");
    // Each required view is looked up in turn, and i always holds the id of the last lookup. When
    // one is absent, control falls through to the exception below, which names that id.
    View view = LayoutInflater.from(p()).inflate(R.layout.fragment_contacts, container, false);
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
                                          // Reached only when every lookup above found its view.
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

                                          adapter = new SenderAdapter(z0(), this);
                                          Context context = z0();
                                          // Lazily creates the shared settings instance
                                          if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                            // The instance is rebuilt when either the instance or
                                            // its preferences are null, so a cleared preferences
                                            // field also forces a new one.
                                            ReplySettings.instance = new ReplySettings(context, null);
                                          }
                                          ReplySettings settings = ReplySettings.instance;
                                          c_2.c(settings);
                                          String contacts = settings.getContacts();
                                          SwitchCompat switchCompat = binding.replySwitch;
                                          Context groupContext = z0();
                                          // The same check runs again before reading the group
                                          // flag, so this read also works against a rebuilt
                                          // instance.
                                          if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                            ReplySettings.instance = new ReplySettings(groupContext, null);
                                          }
                                          ReplySettings groupPrefs = ReplySettings.instance;
                                          c_2.c(groupPrefs);
                                          Boolean groupReply = groupPrefs.isGroupReply();
                                          c_2.c(groupReply);
                                          switchCompat.setChecked(groupReply);
                                          // The saved choice is matched against localized string
                                          // resources, so the stored text must equal one of these
                                          // four strings exactly. Any other value leaves every
                                          // radio unchecked and both contact views visible.
                                          if (c_2.a(contacts, H(R.string.everyone))) {
                                            c_2.c(binding);
                                            binding.everyoneRadio.setChecked(true);
                                            c_2.c(binding);
                                            binding.contactsSettingsLayout.setVisibility(View.GONE);
                                            c_2.c(binding);
                                            binding.contactList.setVisibility(View.GONE);
                                          } else {
                                            // The two contact-list options keep the settings card
                                            // and the list visible so contacts can still be
                                            // managed.
                                            if (c_2.a(contacts, H(R.string.my_contact_list))) {
                                              c_2.c(binding);
                                              binding.customRadio.setChecked(true);
                                            } else {
                                              if (c_2.a(contacts, H(R.string.except_my_contact_list))) {
                                                c_2.c(binding);
                                                binding.contactsRadio.setChecked(true);
                                              } else {
                                                // Like Everyone, this option hides the contact card
                                                // and the list.
                                                if (c_2.a(contacts, H(R.string.except_my_phone_contacts))) {
                                                  c_2.c(binding);
                                                  binding.myContactsRadio.setChecked(true);
                                                  c_2.c(binding);
                                                  binding.contactsSettingsLayout.setVisibility(View.GONE);
                                                  c_2.c(binding);
                                                  binding.contactList.setVisibility(View.GONE);
                                                }
                                              }
                                            }
                                          }

                                          // Radio state is restored above before the listeners are
                                          // attached below, so setting the saved choice does not
                                          // fire the change listener.
                                          RecyclerView recyclerView = binding.contactList;
                                          recyclerView.setLayoutManager(new LinearLayoutManager(this.p()));
                                          binding.contactList.setHasFixedSize(true);
                                          binding.contactList.setAdapter(adapter);
                                          // The adapter is attached before observation starts, so
                                          // the first batch of entries already has a target.
                                          viewModel = e_2.N(this).a(RecordViewModel.class);
                                          c_2.c(viewModel);
                                          viewModel.items.observe(J(), new ContactsListObserver(this));
                                          binding.radioGroup.setOnCheckedChangeListener(new ContactsRadioListener(this));
                                          binding.replySwitch.setOnCheckedChangeListener(new GroupReplyCheckedListener(this));
                                          binding.groupIcon.setOnClickListener(new GroupSettingsClickListener(this));
                                          binding.headerImage.setOnClickListener(new ToggleVisibilityClickListener(this));
                                          binding.contactsSettingsLayout.setOnClickListener(new ContactsPermissionClickListener(this));
                                          ConstraintLayout config = binding.rootLayout;
                                          c_2.d(config, "binding!!.root");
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

    // i is the id of the first view that was not found, and the error names its resource.
    String missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes the clicked record to the repository's update task. requireNonNull throws
   * NullPointerException if the view model has no repository.
   */
  @Override
  public void onSenderClicked(MessageRecord record) {
    RecordViewModel viewModel = this.viewModel;
    c_2.c(viewModel);
    ContactsRepository repository = viewModel.repository;
    Objects.requireNonNull(repository);
    new ContactsRepository.UpdateTask(repository.dao).execute(new MessageRecord[]{record});
  }
}
