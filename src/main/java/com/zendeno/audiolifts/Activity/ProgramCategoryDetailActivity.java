/*
 * Shows the programs of one category. onCreate titles the screen, posts the category id through
 * the Retrofit API with the saved user token, and hands the call to ApiResponseCallback with
 * request code 1. ApiResponseCallback reports back through this activity's ApiResultCallback
 * methods. A success appends the returned programs to the list and binds a new adapter over them.
 * An HTTP error or a network failure only closes the progress dialog, so the list stays empty.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramCategoryApiResponse;
import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramCategoryDetailModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.programs.lists.ProgramCategoryDetailAdapter;
import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The programs of one category (extras category_id, category_name).
 */
public class ProgramCategoryDetailActivity extends AppCompatActivity implements ApiResultCallback {

    /**
     * Filled only by onSuccess, and the adapter is given this same list.
     */
    public ArrayList<ProgramCategoryDetailModel> programs = new ArrayList<>();
    public RecyclerView programList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_category_detail);
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("category_name"));
        findViewById(R.id.back_rel).setOnClickListener(view -> onBackPressed());
        programList = findViewById(R.id.programs_rv);
        programList.setLayoutManager(new LinearLayoutManager(this));
        JsonObject params = new JsonObject();
        params.addProperty("category_id", getIntent().getStringExtra("category_id"));
        // Each of the three callbacks closes this dialog, so it stays up until the server answers
        // or the call fails.
        WorkoutUtils.showProgressDialog(this);
        Call<ProgramCategoryApiResponse> call = ApiClient.getInstance().apiService.listProgramsByCategory(params,
                LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")));
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out transition after the activity has finished on back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        programs.addAll(((ProgramCategoryApiResponse) response.body()).getProgram_list());
        programList.setAdapter(new ProgramCategoryDetailAdapter(this, programs));
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onHttpError(String errorMessage, Response response, int requestCode, int statusCode) {
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onNetworkFailure(Call call, String message, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
    }
}
