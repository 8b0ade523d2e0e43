/*
 * Builds the statistics screen. onCreateView inflates the layout, resolves each required child
 * into a ListDetailBinding, sets up two lists, creates an ad controller and subscribes three
 * observers to a StatsViewModel. The view model's messages, apps and sentCount LiveData feed those
 * observers while the view lives. A click on the binding's iconView is handled by
 * EmptyListClickListener, and the ad controller created here is released in onDestroy.
 */
package app.autoreply.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AppStatsAdapter;
import app.adapter.HistoryAdapter;
import ads.controller.AdController;
import app.ui.binding.DeleteDialogBinding;
import app.ui.binding.ListDetailBinding;
import app.dao.ReplyHistoryDao;
import app.util.AdSettings;
import app.viewmodel.StatsViewModel;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsFragment extends Fragment {
  public static final int DEFAULT_ARG = 0;

  public ListDetailBinding binding;
  public AppStatsAdapter appsAdapter;
  public HistoryAdapter countAdapter;
  /**
   * When null, the premium check in onCreateView leaves the ad container untouched.
   */
  public DeleteDialogBinding adBinding;
  public StatsViewModel viewModel;
  /**
   * Created in onCreateView and destroyed in onDestroy.
   */
  public AdController adLoader;
  /**
   * Taken from AppsDB.getInstance(...).contactDao() during onCreateView.
   */
  public ReplyHistoryDao appDao;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated with a null parent, so the root's layout attributes are not resolved against the
    // container; the fragment manager attaches the returned view.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_statistics, null, false);
    int id = R.id.clearStatistics;
    ImageView clearStatistics = view.findViewById(id);
    if (clearStatistics != null) {
      id = R.id.emptyList;
      ImageView emptyList = view.findViewById(id);
      if (emptyList != null) {
        id = R.id.layoutDetails;
        CardView layoutDetails = view.findViewById(id);
        if (layoutDetails != null) {
          id = R.id.layoutMessagesCount;
          CardView layoutMessagesCount = view.findViewById(id);
          if (layoutMessagesCount != null) {
            id = R.id.lblMessagesSent;
            TextView lblMessagesSent = view.findViewById(id);
            if (lblMessagesSent != null) {
              id = R.id.lblMyContacts;
              TextView lblMyContacts = view.findViewById(id);
              if (lblMyContacts != null) {
                id = R.id.line_view;
                View lineView = view.findViewById(id);
                if (lineView != null) {
                  id = R.id.progressBar;
                  ProgressBar progressBar = view.findViewById(id);
                  if (progressBar != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerViewMessages = view.findViewById(id);
                    if (recyclerViewMessages != null) {
                      id = R.id.recyclerViewAppsStatistics;
                      RecyclerView recyclerViewAppsStatistics = view.findViewById(id);
                      if (recyclerViewAppsStatistics != null) {
                        id = R.id.sentMessagesCount;
                        TextView sentMessagesCount = view.findViewById(id);
                        if (sentMessagesCount != null) {
                          // The root is cast to ConstraintLayout; any other root type throws
                          // ClassCastException.
                          binding = new ListDetailBinding((ConstraintLayout) view,
                              clearStatistics,
                              emptyList,
                              layoutDetails,
                              layoutMessagesCount,
                              lblMessagesSent,
                              lblMyContacts,
                              lineView,
                              progressBar,
                              recyclerViewMessages,
                              recyclerViewAppsStatistics,
                              sentMessagesCount);

                          // Created before the observers below, which need it; being scoped to
                          // this fragment, it survives view recreation.
                          viewModel = new ViewModelProvider(this).get(StatsViewModel.class);
                          appsAdapter = new AppStatsAdapter(requireContext());
                          countAdapter = new HistoryAdapter(requireContext(), 1);
                          RecyclerView recyclerView = binding.secondaryList;
                          Context context = this.getContext();
                          // Orientation 0 is LinearLayoutManager.HORIZONTAL with no reversal, so
                          // the app statistics list scrolls sideways, while primaryList below uses
                          // the default vertical layout.
                          recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                          binding.secondaryList.setHasFixedSize(true);
                          binding.secondaryList.setAdapter(appsAdapter);
                          recyclerView = binding.primaryList;
                          recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
                          binding.primaryList.setHasFixedSize(true);
                          binding.primaryList.setAdapter(countAdapter);
                          FragmentActivity activity = getActivity();
                          // The controller is kept in a field so onDestroy below can destroy it.
                          adLoader = new AdController(activity);
                          // Both conditions are required: the premium flag is read once here, and
                          // a null adBinding skips the hiding entirely.
                          if (AdSettings.isPremium && adBinding != null) {
                            Intrinsics.checkNotNull(adBinding);
                            adBinding.adContainer.setVisibility(View.GONE);
                          }

                          appDao = AppsDB.getInstance(getContext()).contactDao();
                          Intrinsics.checkNotNull(viewModel);
                          // Each LiveData is observed with the view lifecycle owner, so updates
                          // stop at view destruction and the next onCreateView attaches fresh
                          // observers without duplicates.
                          viewModel.messages.observe(getViewLifecycleOwner(), new ContactListObserver(this));
                          Intrinsics.checkNotNull(viewModel);
                          viewModel.apps.observe(getViewLifecycleOwner(), new StatisticsObserver(this));
                          Intrinsics.checkNotNull(viewModel);
                          viewModel.sentCount.observe(getViewLifecycleOwner(), new CounterObserver(this));
                          // The binding's iconView gets EmptyListClickListener, owned by this
                          // fragment.
                          binding.iconView.setOnClickListener(new EmptyListClickListener(this));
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

    // Reached only when a lookup returned null, with id holding that view's ID. For example, a
    // missing progressBar yields a message ending in the resource name for R.id.progressBar.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (adLoader != null) {
      Intrinsics.checkNotNull(adLoader);
      adLoader.destroy();
    }
  }
}
