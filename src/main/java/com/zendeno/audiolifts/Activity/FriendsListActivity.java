/*
 * Lists the user's friends or, when a search is typed, the users it matches. loadUsers picks the
 * request from the search box and tags it with a request code. onSuccess uses that code to pick
 * the adapter: FriendsListAdapter for friends, SuggestedFriendsAdapter for matches. The static
 * friendsUpdated flag lets another screen ask for a reload, which happens the next time this one
 * resumes.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.FriendsSectionModels.AddFriendModel;
import com.zendeno.audiolifts.R;

import java.util.HashMap;

import app.binding.ListSearchBinding;
import app.friends.requests.FriendsListAdapter;
import app.friends.requests.SuggestedFriendsAdapter;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's friends with their goals; a search lists the other users it matches, who can be sent
 * a friend request.
 */
public class FriendsListActivity extends AppCompatActivity implements ApiResultCallback {

    /** Set once a request was accepted or declined: the friends are asked for again on resume. */
    public static boolean friendsUpdated;
    public ListSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_list);
        binding = new ListSearchBinding(findViewById(R.id.parent_lin), findViewById(R.id.back_rel), findViewById(R.id.friends_rv),
                findViewById(R.id.search_lin), findViewById(R.id.search_text), findViewById(R.id.title_tv));
        binding.header.setOnClickListener(view -> onBackPressed());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The editor action starts a search and returns true to consume the action. Nothing else
        // reloads while the user types.
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            loadUsers();
            return true;
        });
        // The flag is cleared here so that a flag left set earlier does not cause a second load in
        // the first onResume, which follows onCreate.
        friendsUpdated = false;
        loadUsers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one change triggers one reload.
        if (friendsUpdated) {
            friendsUpdated = false;
            loadUsers();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /** An empty search asks for the friends (request code 1), else for the users it matches (2). */
    public void loadUsers() {
        // The text is trimmed, so a search of spaces only counts as empty and lists the friends
        // again.
        String search = binding.searchInput.getText().toString().trim();
        JsonObject params = new JsonObject();
        params.addProperty("search", search);
        HashMap<String, String> headers = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken"));
        WorkoutUtils.showProgressDialog(this);
        if (search.isEmpty()) {
            new ApiResponseCallback(this, ApiClient.getInstance().apiService.listFriends(1, 50, params, headers), 1);
        } else {
            new ApiResponseCallback(this, ApiClient.getInstance().apiService.listAllUsers(1, 50, params, headers), 2);
        }
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        AddFriendModel model = (AddFriendModel) response.body();
        // Any code other than 1 is a user search. Both answers share the AddFriendModel shape.
        if (requestCode == 1) {
            binding.recycler.setAdapter(new FriendsListAdapter(this, model.getUsers()));
        } else {
            binding.recycler.setAdapter(new SuggestedFriendsAdapter(this, model.getUsers()));
        }
        WorkoutUtils.dismissProgressDialog();
    }

    /**
     * Failures only close the dialog and leave the previous list in place.
     */
    @Override
    public void onHttpError(String errorMessage, Response response, int requestCode, int statusCode) {
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onNetworkFailure(Call call, String message, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
    }
}
