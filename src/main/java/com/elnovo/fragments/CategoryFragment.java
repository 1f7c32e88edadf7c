/*
 * Fragment that shows a two-column grid list and requests walls from TeamApi at the path
 * /wall/twice/team/ as soon as its view is created. The result goes to a TeamCallback, and
 * swipe-to-refresh goes through a RefreshListener bound to this fragment. onDestroyView cancels
 * outstanding calls, drops pending handler messages and clears binding, so code that runs later
 * must check binding for null, as updateEmptyState does.
 */
package com.elnovo.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elnovo.twice.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import unnamed.CategoryBinding;
import unnamed.HomeListAdapter;
import unnamed.RefreshListener;
import unnamed.ServiceLocator;
import unnamed.TeamApi;
import unnamed.TeamCallback;
import unnamed.WallAdapter;

public class CategoryFragment extends Fragment {
    public CategoryBinding binding;
    public ArrayList items;

    public HomeListAdapter itemAdapter;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Call pendingCall;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WallAdapter dataAdapter;
    public Call teamRequest;

    public final void requestTeamWalls() {
        // The progress bar is shown only for loads not started by a swipe, since the swipe layout
        // already shows its own spinner.
        if (!binding.swipeRefresh.isRefreshing()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        final TeamApi api = ServiceLocator.get(TeamApi.class);
        // The call is kept in teamRequest so that onDestroyView can cancel it if the view goes
        // away before the response arrives.
        teamRequest = api.getWalls("/wall/twice/team/");

        Log.d("CategoryFragment", "LINK_PATH: /wall/twice/team/");
        Log.d("CategoryFragment", "Requested URL: " + teamRequest.request().url());

        teamRequest.enqueue(new TeamCallback(this, 14));
    }

    public final void updateEmptyState() {
        if (binding == null) return;

        // items is created in onCreateView, so this must not run before the first view exists.
        if (items.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategoryBinding.inflate(inflater, container);

        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        items = new ArrayList<>();
        itemAdapter = new HomeListAdapter(getContext(), items);
        binding.list.setAdapter(itemAdapter);

        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 3));

        binding.progressBar.setVisibility(View.VISIBLE);
        requestTeamWalls();

        return binding.root;
    }

    @Override
    public final void onDestroy() {
        // shutdownNow interrupts running work and drops queued tasks, and the executor cannot be
        // reused afterwards, so this happens only when the fragment itself is destroyed, not its
        // view.
        executor.shutdownNow();
        dataAdapter = null;
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        }
        if (teamRequest != null) {
            teamRequest.cancel();
            teamRequest = null;
        }
        handler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }
}
