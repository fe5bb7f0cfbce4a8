/*
 * Fetches the user's notifications once, on creation, and shows them through NotificationAdapter.
 * A progress dialog shown before the request is dismissed on success, HTTP error and network
 * failure alike. Failures show nothing else.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendeno.audiolifts.Model.ProfileTabModels.NotificationListModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.binding.ListBinding;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.adapter.NotificationAdapter;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's notifications, newest first. A tap on one opens the friend who accepted a request, or
 * the friend requests.
 */
public class NotificationListActivity extends AppCompatActivity implements ApiResultCallback {

    public ListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        binding = new ListBinding(findViewById(R.id.parent_lin), findViewById(R.id.back_rel), findViewById(R.id.notifications_rv),
                findViewById(R.id.title_lin), findViewById(R.id.title_tv));
        binding.headerBar.setOnClickListener(view -> onBackPressed());
        binding.notificationList.setLayoutManager(new LinearLayoutManager(this));
        WorkoutUtils.showProgressDialog(this);
        // The request carries the saved userToken as the Token header. Request code 1 is not
        // checked on success, since it is the only request.
        new ApiResponseCallback(this, ApiClient.getInstance().apiService.listNotifications(1, 50,
                LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken"))), 1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        // The body is cast without a null check, so success assumes the server sent an answer that
        // could be parsed.
        NotificationListModel model = (NotificationListModel) response.body();
        // The notification list is copied into a new ArrayList before it goes to the adapter, so
        // the adapter does not hold the model's own list.
        binding.notificationList.setAdapter(new NotificationAdapter(this, new ArrayList<>(model.getUserNotificationList())));
        WorkoutUtils.dismissProgressDialog();
    }

    /**
     * A failure leaves the list empty.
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
