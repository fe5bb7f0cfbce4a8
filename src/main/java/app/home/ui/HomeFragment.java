/*
 * Home screen fragment that binds its layout, requests the feature and category listing, and
 * toggles the upgrade banners. onCreateView looks up each required view, builds the binding,
 * creates empty lists and sends a GET request. HomeDataCallback later fills those lists and sets
 * the adapters. Banner visibility follows two saved purchase flags and is checked again on every
 * resume, and both banners open the upgrade screen.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.zendeno.audiolifts.Activity.UpgradeDetailActivity;
import com.zendeno.audiolifts.Model.FeatureWorkoutModel;
import com.zendeno.audiolifts.Model.WorkoutCategoryModel;
import com.zendeno.audiolifts.R;

import app.binding.HomeFragmentBinding;
import app.workout.adapter.CategoryAdapter;
import app.workout.adapter.FeatureWorkoutAdapter;
import app.workout.util.WorkoutUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends Fragment {

    public View rootView;
    /**
     * Assigned in onCreateView before the request is sent, because HomeDataCallback and
     * updateSubscriptionVisibility both read it.
     */
    public HomeFragmentBinding binding;

    /**
     * Created empty in onCreateView and filled by HomeDataCallback, which then wraps it in
     * featureAdapter.
     */
    public ArrayList<FeatureWorkoutModel> featureWorkouts;
    public FeatureWorkoutAdapter featureAdapter;
    /**
     * Written by HomeDataCallback; after a full parse it holds the category list's vertical
     * manager.
     */
    public LinearLayoutManager layoutManager;

    public ArrayList<WorkoutCategoryModel> workoutCategories;
    public CategoryAdapter categoryAdapter;

    /**
     * The feature title keeps this value when the response has no feature groups; otherwise the
     * last group's name replaces it.
     */
    public String featureName = "";



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Bind the layout's views, failing on the first one that is missing
        int missingId = R.id.feature_workout_title_tv;
        // missingId is set before each lookup. If the title and line are found but
        // upgrade_bottom_lin is not, the exception names upgrade_bottom_lin.
        TextView featureTitle = view.findViewById(R.id.feature_workout_title_tv);
        if (featureTitle != null) {
            missingId = R.id.line;
            LinearLayout line = view.findViewById(R.id.line);
            if (line != null) {
                missingId = R.id.upgrade_bottom_lin;
                LinearLayout upgradeBottomLayout = view.findViewById(R.id.upgrade_bottom_lin);
                if (upgradeBottomLayout != null) {
                    missingId = R.id.upgrade_lin;
                    LinearLayout upgradeLayout = view.findViewById(R.id.upgrade_lin);
                    if (upgradeLayout != null) {
                        missingId = R.id.week_workout_rv;
                        RecyclerView featureWorkoutList = view.findViewById(R.id.week_workout_rv);
                        if (featureWorkoutList != null) {
                            missingId = R.id.workouts_rv;
                            RecyclerView categoryList = view.findViewById(R.id.workouts_rv);
                            if (categoryList != null) {
                                // The layout root must be a FrameLayout; any other root type fails
                                // this cast.
                                FrameLayout root = (FrameLayout) view;
                                binding = new HomeFragmentBinding(root, featureTitle, line, upgradeBottomLayout,
                                        upgradeLayout, featureWorkoutList, categoryList);
                                rootView = root;

                                // Fresh lists for each view creation, so the callback appends into
                                // empty lists.
                                featureWorkouts = new ArrayList<>();

                                workoutCategories = new ArrayList<>();

                                // No query parameters; the headers ask for and declare JSON.
                                HashMap<String, String> params = new HashMap<>();
                                HashMap<String, String> headers = new HashMap<>();
                                headers.put("Accept", "application/json");
                                headers.put("Content-Type", "application/json");
                                // Returns at once; HomeDataCallback fills the lists and adapters
                                // when the reply arrives.
                                WorkoutUtils.addVolleyRequest(
                                        Request.Method.GET,
                                        "https://api.fitness.example/v2/list_feature.php",
                                        getContext(),
                                        params,
                                        headers,
                                        new HomeDataCallback(this)
                                );

                                // Needs binding, so it runs only after the binding is built;
                                // onResume runs it again.
                                updateSubscriptionVisibility();

                                binding.upgradeLayout.setOnClickListener(new View.OnClickListener() {
                                    // getContext is cast to Activity below, so the host must be an
                                    // Activity or the click throws.
                                    public void onClick(View v) {
                                        // The transition is applied after startActivity so the
                                        // slide animation takes effect.
                                        Activity activity = (Activity) getContext();
                                        Intent i = new Intent(getContext(), UpgradeDetailActivity.class);
                                        startActivity(i);
                                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                });
                                binding.upgradeBottomLayout.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        // Same action as the top banner: it opens the upgrade
                                        // screen with the slide transition.
                                        Activity activity = (Activity) getContext();
                                        Intent i = new Intent(getContext(), UpgradeDetailActivity.class);
                                        startActivity(i);
                                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                });

                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on each resume, so a purchase flag saved while the fragment was paused
        // updates the banners.
        updateSubscriptionVisibility();
    }

    /**
     * Hides both banners when either saved flag is exactly "true". Purchase "false" with
     * subscription "true" hides them, while "TRUE" in both keeps them visible.
     */
    public final void updateSubscriptionVisibility() {
        String purchase_status = WorkoutUtils.getSavedString(getContext(), "purchase_active");
        String subscription_status = WorkoutUtils.getSavedString(getContext(), "subscription_active");
        if (purchase_status.equals("true") || subscription_status.equals("true")){
            binding.upgradeLayout.setVisibility(View.GONE);
            binding.upgradeBottomLayout.setVisibility(View.GONE);
        } else {
            binding.upgradeLayout.setVisibility(View.VISIBLE);
            binding.upgradeBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
