/*
 * Shows the user's saved workouts and folders in a searchable list loaded from the server with the
 * saved user token, and links to the upgrade, settings and add-workout screens. onCreateView binds
 * the layout, starts fetchWorkouts, seeds default settings if none are saved, and on first open
 * without a token shows a one-time dialog with login and cancel buttons. The reply comes back
 * through the ApiResultCallback methods: onSuccess splits it into folders and plain workouts and
 * rebuilds the recycler, while both error callbacks only close the progress dialog. The binding,
 * lists and adapter are static, so setUpRecycler and the search watcher act on whatever the latest
 * onCreateView and onSuccess stored there. onResume re-checks the upgrade banner and refetches
 * when needsRefresh is set.
 */
package app.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.audiolifts.R;
import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Activity.AdvanceSettingActivity;
import com.zendeno.audiolifts.Activity.UpgradeDetailActivity;
import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;

import app.workout.adapter.WorkoutListAdapter;
import app.binding.WorkoutsFragmentBinding;
import app.workout.util.WorkoutUtils;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;

import androidx.core.view.ViewCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class WorkoutsFragment extends Fragment implements ApiResultCallback, ActivityHost {
    /**
     * Static, so setUpRecycler can reach the views without an instance; it must be set by
     * onCreateView before setUpRecycler or onSuccess runs.
     */
    public static WorkoutsFragmentBinding binding;
    /**
     * Full item list from the latest reply; the search watcher filters this list and restores it
     * when the query is emptied.
     */
    public static ArrayList<SavedWorkoutModel> workouts;
    /**
     * Only the non-folder items of the latest reply, refilled on each success.
     */
    public static ArrayList<SavedWorkoutModel> savedWorkouts;
    public String userToken;
    public static WorkoutListAdapter adapter;
    public static LinearLayoutManager layoutManager;
    public View rootView;
    /**
     * Last parsed reply body, replaced on each successful fetch.
     */
    public AddWorkoutResponseModel response;
    /**
     * When true, the next onResume refetches the list and resets this flag to false.
     */
    public static boolean needsRefresh = false;
    /**
     * Only the folder items of the latest reply, refilled on each success.
     */
    public static ArrayList<SavedWorkoutModel> folders;


    /**
     * Builds a new adapter and layout manager on each call instead of updating the existing
     * adapter, so the list shown is exactly the one passed in.
     */
    public static void setUpRecycler(Context context, ArrayList<SavedWorkoutModel> workouts) {
        adapter = new WorkoutListAdapter(context, workouts);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the recycler does not handle scroll gestures as a
        // nested scroll child.
        ViewCompat.setNestedScrollingEnabled(binding.recycler, false);
        LayoutHelper.prepareRecyclerView(binding.recycler);
        binding.recycler.setAdapter(adapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workout, container, false);
        RelativeLayout addFolder = view.findViewById(R.id.add_folder);
        ImageView addImg = view.findViewById(R.id.add_img);
        LinearLayout emptyLin = view.findViewById(R.id.empty_lin);
        LinearLayout getStartedLin = view.findViewById(R.id.getStarted_lin);
        LinearLayout line = view.findViewById(R.id.line);
        LinearLayout parentLin = view.findViewById(R.id.parent_lin);
        LinearLayout recyclerLin = view.findViewById(R.id.recycler_lin);
        SwipeRefreshLayout refreshSwipe = view.findViewById(R.id.refresh_swipe);
        EditText searchEt = view.findViewById(R.id.search_et);
        RelativeLayout settingRel = view.findViewById(R.id.setting_rel);
        LinearLayout upgradeLin = view.findViewById(R.id.upgrade_lin);
        RecyclerView workoutsRv = view.findViewById(R.id.workouts_rv);

        // The first view the layout lacks, in binding order
        int missingId = 0;
        if (addFolder == null) {
            missingId = R.id.add_folder;
        } else if (addImg == null) {
            missingId = R.id.add_img;
        } else if (emptyLin == null) {
            missingId = R.id.empty_lin;
        } else if (getStartedLin == null) {
            missingId = R.id.getStarted_lin;
        } else if (line == null) {
            missingId = R.id.line;
        } else if (parentLin == null) {
            missingId = R.id.parent_lin;
        } else if (recyclerLin == null) {
            missingId = R.id.recycler_lin;
        } else if (refreshSwipe == null) {
            missingId = R.id.refresh_swipe;
        } else if (searchEt == null) {
            missingId = R.id.search_et;
        } else if (settingRel == null) {
            missingId = R.id.setting_rel;
        } else if (upgradeLin == null) {
            missingId = R.id.upgrade_lin;
        } else if (workoutsRv == null) {
            missingId = R.id.workouts_rv;
        }
        // Zero means every lookup found its view; otherwise the exception carries the full
        // resource name of the first missing id, so a layout without search_et fails naming that
        // entry.
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout root = (FrameLayout) view;
        binding = new WorkoutsFragmentBinding(root, addFolder, addImg, emptyLin, getStartedLin, line,
                parentLin, recyclerLin, refreshSwipe, searchEt, settingRel, upgradeLin, workoutsRv);
        rootView = root;
        // The three lists are created before fetchWorkouts runs below, because it clears them and
        // the search watcher reads workouts.
        workouts = new ArrayList<>();
        savedWorkouts = new ArrayList<>();
        folders = new ArrayList<>();
        userToken = WorkoutUtils.getSavedString(getContext(), "userToken");


        if (userToken.equals("")) {
            // The marker is written as "false" before the dialog is shown, so later visits skip
            // this dialog while that saved value stays.
            if (WorkoutUtils.getSavedString(getContext(), "appOpenFirstTime").equals("")) {
                final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);
                dialog.setContentView(R.layout.add_goal_reminder_dialogue);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent_black_background);

                RelativeLayout cancelButton = dialog.findViewById(R.id.cancel_rel);
                RelativeLayout parent = dialog.findViewById(R.id.parent_lin);
                LinearLayout loginButton = dialog.findViewById(R.id.login_lin);

                parent.setOnClickListener(new ViewActionClickListener(WorkoutsFragment.this));

                loginButton.setOnClickListener(new OpenLoginClickListener(WorkoutsFragment.this));

                cancelButton.setOnClickListener(new DismissDialogButtonListener(WorkoutsFragment.this, dialog));
                // Saved before show, so a crash or rotation while the dialog is open still counts
                // as the one showing.
                WorkoutUtils.saveString(getContext(), "appOpenFirstTime", "false");
                dialog.show();
            }
        }

        fetchWorkouts();

        // Defaults are written only when no settings model is saved, so choices already stored are
        // never overwritten here.
        SettingOptionsModel model = WorkoutUtils.loadSettingModel(getContext(), "SettingOptions");
        if (model == null) {
            SettingOptionsModel settingOptionsModel = new SettingOptionsModel();
            settingOptionsModel.setSwitchOne("true");
            settingOptionsModel.setSwitchOneDuration("00:10");
            settingOptionsModel.setSwitchTwo("false");
            settingOptionsModel.setSwitchThree("false");
            settingOptionsModel.setSwitchFour("false");
            settingOptionsModel.setSwitchFive("false");
            settingOptionsModel.setSwitchFiveNotificationSchedule("set");
            settingOptionsModel.setSwitchSix("false");
            settingOptionsModel.setSwitchSeven("Jane");
            settingOptionsModel.setSwitchEight("Text-to-Speech");
            settingOptionsModel.setSwitchNine("false");
            settingOptionsModel.setSwitchTen("true");
            WorkoutUtils.saveModel(getContext(), "SettingOptions", settingOptionsModel);
        }
        // Also called from onResume, which runs right after this on first display; if the reminder
        // dialog opens here it moves the saved date a week ahead, so the second call finds no
        // match and does not open it again.
        showUpgradePrompt();
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared right after the request is issued; the progress
                // dialog opened by fetchWorkouts stands for loading instead.
                fetchWorkouts();
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        binding.upgradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the fragment to be attached to an Activity, since
                // overridePendingTransition is called on it to set the slide animation.
                Activity activity = (Activity) getContext();
                Intent intent = new Intent(getContext(), UpgradeDetailActivity.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.settingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) getContext();
                Intent intent = new Intent(getContext(), AdvanceSettingActivity.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.addFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);
                dialog.setContentView(R.layout.add_folder_dialogue);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent_black_background);
                TextView cancelButton = dialog.findViewById(R.id.canel_tv);
                TextView createButton = dialog.findViewById(R.id.create_tv);
                EditText folderNameInput = dialog.findViewById(R.id.folde_name_et);
                RelativeLayout parent = dialog.findViewById(R.id.parent_lin);

                // Tapping the dialog's backdrop passes the view to WorkoutUtils.hideKeyboard
                // through ViewClickListener.
                parent.setOnClickListener(new ViewClickListener(WorkoutsFragment.this));
                // The folder name field and the dialog are handed over so the create handler can
                // read the name and close the dialog.
                createButton.setOnClickListener(new CreateFolderClickListener(WorkoutsFragment.this, folderNameInput, dialog));

                cancelButton.setOnClickListener(new DismissDialogClickListener(WorkoutsFragment.this, dialog));
                dialog.show();
            }
        });

        // getStartedLayout and addImage start the same screen with the same "comingFrom" extra; a change to one
        // should be mirrored in the other.
        binding.getStartedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) getContext();
                Intent intent = new Intent(getContext(), AddWorkoutActivity.class);
                intent.putExtra("comingFrom", "addWorkout");
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) getContext();
                Intent intent = new Intent(getContext(), AddWorkoutActivity.class);
                intent.putExtra("comingFrom", "addWorkout");
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the outer layout pass the view to WorkoutUtils.hideKeyboard.
                WorkoutUtils.hideKeyboard(v, getContext());
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-insensitive substring test: both sides are upper-cased, so a
                // query of "leg" matches a folder named "Legs" because "LEGS" contains "LEG".
                // Folders are matched on their folder name, workouts on their workout name.
                ArrayList<SavedWorkoutModel> filteredList = new ArrayList<>();
                String data = s.toString();
                for (int i = 0; i < workouts.size(); i++) {
                    if (workouts.get(i).isFolder()) {
                        if (workouts.get(i).getFolderName().toUpperCase().contains(data.toUpperCase())) {
                            filteredList.add(workouts.get(i));
                        }
                    } else {
                        if (workouts.get(i).getWorkoutName().toUpperCase().contains(data.toUpperCase())) {
                            filteredList.add(workouts.get(i));
                        }
                    }
                }

                // With no items loaded the adapter is left untouched; otherwise a non-empty query
                // shows the filtered list and an empty one swaps the full list back in.
                if (!workouts.isEmpty()) {
                    if (!data.equals("")) {
                        adapter.workouts = filteredList;
                    } else {
                        adapter.workouts = workouts;
                    }
                    // The adapter's list is replaced wholesale, so a full redraw is requested
                    // instead of item-level updates.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        showUpgradePrompt();
        if (needsRefresh) {
            fetchWorkouts();
            needsRefresh = false;
        }
    }

    /**
     * Shows the upgrade banner unless a purchase or subscription flag is saved as exactly "true",
     * and hides it otherwise.
     */
    public final void showUpgradePrompt() {
        String purchase_active = WorkoutUtils.getSavedString(getContext(), "purchase_active");
        String subscription_active = WorkoutUtils.getSavedString(getContext(), "subscription_active");

        if (!purchase_active.equals("true") && !subscription_active.equals("true")) {
            binding.upgradeLayout.setVisibility(View.VISIBLE);
            String savedDate = WorkoutUtils.getSavedString(getContext(), "dateForUpgradeReminder");

            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Dates are compared as dd/MM/yyyy strings, so only a saved reminder date equal to
            // today's string opens the dialog.
            String currentDate = sdf.format(cal.getTime());

            if (currentDate.equals(savedDate)) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                alertDialogBuilder.setMessage("Have you upgrade app to unlock more feature?");

                alertDialogBuilder.setCancelable(true);

                alertDialogBuilder.setPositiveButton("Yes", new CancelDialogClickListener(WorkoutsFragment.this));

                alertDialogBuilder.setNegativeButton("No", new CancelDialogButtonListener(WorkoutsFragment.this));

                final AlertDialog mAlertDialog = alertDialogBuilder.create();
                mAlertDialog.show();
                // LayoutHelper styles the dialog's buttons and returns one, which then gets a
                // transparent background and black text.
                Button positiveButton = LayoutHelper.styleDialogButtons(mAlertDialog, DialogInterface.BUTTON_NEGATIVE, Color.TRANSPARENT, Color.BLACK, DialogInterface.BUTTON_POSITIVE);
                positiveButton.setBackgroundColor(Color.TRANSPARENT);
                positiveButton.setTextColor(Color.BLACK);
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                // The next reminder is set to the same day one week later, in the same dd/MM/yyyy
                // form used for the comparison above.
                c.add(Calendar.DAY_OF_YEAR, 7);

                String newDate = sdf.format(c.getTime());

                WorkoutUtils.saveString(getContext(), "dateForUpgradeReminder", newDate);
            }
        } else
            binding.upgradeLayout.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        // A reply that comes after the fragment left its screen has nothing to show on
        if (getContext() == null) {
            return;
        }
        // The body is cast to AddWorkoutResponseModel, the type the request in fetchWorkouts
        // declares.
        this.response = (AddWorkoutResponseModel) response.body();
        int workout_count = this.response.getWorkout_count();
        // The server's workout count is stored under "savedWorkoutCount", so it can be read back
        // without holding this fragment.
        WorkoutUtils.saveInt(getContext(), "savedWorkoutCount", workout_count);
        // If the reply has no workout array, workouts stays the list fetchWorkouts cleared, so the
        // empty layout is shown.
        if (this.response.getWorkout_array() != null) {
            workouts = this.response.getWorkout_array();
        }

        // Splits the reply into folders and plain workouts. Both lists are cleared first, so they
        // hold only this reply's items even when two fetches overlap.
        folders.clear();
        savedWorkouts.clear();
        for (int i = 0; i < workouts.size(); i++) {
            if (workouts.get(i).isFolder()) {
                folders.add(workouts.get(i));
            } else
                savedWorkouts.add(workouts.get(i));
        }

        // An empty result shows the empty layout and a toast; any items show the recycler instead.
        if (workouts.isEmpty()) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            WorkoutUtils.showToast(getContext(), "You haven't save any workout yet!");
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        }
        // A new adapter is built over the full list on every success.
        setUpRecycler(getContext(), workouts);
        // Closes the progress dialog opened by fetchWorkouts.
        WorkoutUtils.dismissProgressDialog();

    }

    /**
     * Empties all three static lists first, so the list views and the search watcher see no stale
     * items while the request is out. The token is read again from saved strings rather than from
     * the userToken field.
     */
    public final void fetchWorkouts() {
        workouts.clear();
        savedWorkouts.clear();
        folders.clear();
        WorkoutUtils.showProgressDialog(getContext());
        HashMap<String, String> map = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(getContext(), "userToken"));
        Call<AddWorkoutResponseModel> call = ApiClient
            .getInstance()
            .apiService
            .addWorkoutFields(map);
        // Request code 1 is handed to the callback and comes back as requestCode in onSuccess,
        // onHttpError and onNetworkFailure.
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onHttpError(String error, Response errorResponse, int requestCode,
        int statusCode) {
        Log.d("devtag", "onFailureMessage: " + errorResponse);
        // Only the progress dialog is closed; the lists stay as fetchWorkouts cleared them and the
        // recycler is not rebuilt.
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onNetworkFailure(Call call, String failureReason, int requestCode) {
        Log.d("devtag", LayoutHelper.newStringBuilder("onFailureMessage: ").append(response).toString());
        // As with HTTP errors, the progress dialog is closed so the loading state does not stay on
        // screen.
        WorkoutUtils.dismissProgressDialog();
    }
}
