/*
 * Loads the friend requests once, on creation, and lists them through FriendRequestAdapter. A
 * progress dialog opened before the request is closed by each of the three callbacks.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendeno.audiolifts.Model.FriendsSectionModels.FriendRequestsModel;
import com.zendeno.audiolifts.R;

import app.binding.FriendsRequestBinding;
import app.friends.requests.FriendRequestAdapter;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The friend requests sent to the user, each to accept or decline.
 */
public class FriendsRequestActivity extends AppCompatActivity implements ApiResultCallback {

    public FriendsRequestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_request);
        binding = new FriendsRequestBinding(findViewById(R.id.parent_lin), findViewById(R.id.back_rel), findViewById(R.id.header_lin),
                findViewById(R.id.requests_rv), findViewById(R.id.title_tv));
        binding.backBar.setOnClickListener(view -> onBackPressed());
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        WorkoutUtils.showProgressDialog(this);
        // The request is sent with the saved userToken as the Token header and request code 1.
        // Because it is the only request, its code is not checked on success.
        new ApiResponseCallback(this, ApiClient.getInstance().apiService.listFriendRequests(
                LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken"))), 1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        // The body is cast to FriendRequestsModel, and its request list goes straight to a new
        // adapter. Nothing reloads later, so the list shows the state at opening.
        binding.list.setAdapter(new FriendRequestAdapter(this, ((FriendRequestsModel) response.body()).getRequests()));
        WorkoutUtils.dismissProgressDialog();
    }

    /**
     * An HTTP error or a network failure only dismisses the dialog, leaving the list empty with no
     * message.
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
