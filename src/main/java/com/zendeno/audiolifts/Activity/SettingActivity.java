/*
 * Edits the user's profile. onCreate asks getUserGoal for today with request code 1 to fill the
 * name and picture, and the camera icon opens the gallery. Save builds a multipart edit with
 * request code 2, with or without the picked photo. ApiResponseCallback reports both calls to the
 * same three methods, which tell them apart by request code. A saved edit refreshes the fields,
 * clears the picked photo and flags the Profile tab to reload.
 */
package com.zendeno.audiolifts.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.EditProfileResponseModel;
import com.zendeno.audiolifts.Model.ProfileTabModels.GoalProfileModel;
import com.zendeno.audiolifts.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.ProfileEditBinding;
import app.home.ui.GoalProfileFragment;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The profile settings, opened from the Profile tab: the user's name and picture (from the call the
 * tab makes), saved through edit_user.php with a new email and a photo picked from the gallery;
 * the terms and privacy pages.
 */
public class SettingActivity extends AppCompatActivity implements ApiResultCallback {

    public ProfileEditBinding binding;
    // The picked photo, sent with the next save
    public Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        binding = new ProfileEditBinding(findViewById(R.id.root_lin), findViewById(R.id.back_rel), findViewById(R.id.camera_img),
                findViewById(R.id.name_et), findViewById(R.id.save_rel), findViewById(R.id.email_et), findViewById(R.id.privacy_lin),
                findViewById(R.id.profile_img), findViewById(R.id.terms_lin), findViewById(R.id.header_rel), findViewById(R.id.title_tv));
        binding.headerBar.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        // Request code 1 here belongs to the gallery result in onActivityResult, apart from the
        // API request codes.
        binding.avatarIcon.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        binding.saveBar.setOnClickListener(v -> saveProfile());
        binding.termsLayout.setOnClickListener(v -> WorkoutUtils.openTermsConditions(this));
        binding.privacyLayout.setOnClickListener(v -> WorkoutUtils.openPrivacyPolicy(this));

        // Formatted with Locale.US so the digits stay ASCII in any device language; start and end
        // are the same day, so the goal call covers only today.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonObject params = new JsonObject();
        params.addProperty("start_date", today);
        params.addProperty("end_date", today);
        WorkoutUtils.showProgressDialog(this);
        Call<GoalProfileModel> call = ApiClient.getInstance().apiService.getUserGoal(params, LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")));
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the previous photo, if any, in place.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            photoUri = data.getData();
            Glide.with(this).load(photoUri).into(binding.profileImage);
        }
    }

    public void saveProfile() {
        // Both fields are always sent as typed, even when unchanged or empty.
        MultipartBody.Part name = MultipartBody.Part.createFormData("name", binding.nameInput.getText().toString());
        MultipartBody.Part email = MultipartBody.Part.createFormData("email", binding.emailInput.getText().toString());
        Call<EditProfileResponseModel> call;
        if (photoUri == null) {
            call = ApiClient.getInstance().apiService.editUser(name, email, LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")));
        } else {
            // The whole image is read into memory, and try-with-resources closes the stream even
            // when reading fails.
            try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                RequestBody photo = RequestBody.create(MediaType.parse("image/*"), Okio.buffer(Okio.source(in)).readByteArray());
                call = ApiClient.getInstance().apiService.editUserWithImage(name, email, MultipartBody.Part.createFormData("image", "profile.png", photo),
                        LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")));
            } catch (IOException e) {
                // A read failure returns before the progress dialog opens, so nothing is left to
                // dismiss.
                WorkoutUtils.showToast(this, "Please try again later");
                return;
            }
        }
        // Shown only once a call exists; onSuccess and both error methods close it.
        WorkoutUtils.showProgressDialog(this);
        new ApiResponseCallback(this, call, 2);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        // Dismissed first because both request codes share this method.
        WorkoutUtils.dismissProgressDialog();
        if (requestCode == 1) {
            GoalProfileModel profile = (GoalProfileModel) response.body();
            binding.nameInput.setText(profile.getUserName());
            showPicture(profile.getUserImage());
            return;
        }
        EditProfileResponseModel profile = (EditProfileResponseModel) response.body();
        binding.nameInput.setText(profile.getName());
        // Cleared so a later save without a new pick does not send the image again.
        photoUri = null;
        showPicture(profile.getImage());
        // The Profile tab loads the profile again when shown
        GoalProfileFragment.shouldRefresh = true;
        WorkoutUtils.showToast(this, profile.getMessage());
    }

    public void showPicture(String image) {
        // An empty image name loads nothing, so whatever picture is already shown stays.
        if (!image.equals("")) {
            Glide.with(this).load("https://api.backend.example/app/v2/" + image).error(R.drawable.user_placeholder).into(binding.profileImage);
        }
    }

    @Override
    public void onHttpError(String error, Response response, int requestCode, int code) {
        WorkoutUtils.dismissProgressDialog();
        // Both request codes end here with the same message, so a failed load and a failed save
        // look alike.
        WorkoutUtils.showToast(this, "Please try again later");
    }

    @Override
    public void onNetworkFailure(Call call, String error, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
        WorkoutUtils.showToast(this, "Please check your connection and try again later");
    }
}
