/*
 * Turns the home screen response into the fragment's two lists and binds them to its
 * RecyclerViews. The response holds feature_groups and category arrays. Each group or category
 * carries workouts, each workout a SavedWorkoutArray of sets, and each set an exerciseArray of
 * exercises, all parsed into nested models. Feature workouts from every group go into
 * fragment.featureWorkouts and categories into fragment.workoutCategories; HomeFragment creates
 * both before sending the request, and adapters are then built over them. The feature list is
 * bound before categories are parsed, and the shared progress dialog is dismissed on each exit
 * path.
 */
package app.home.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendeno.audiolifts.Model.FeatureWorkoutModel;
import com.zendeno.audiolifts.Model.WorkoutCategoryModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.json.JsonCallback;
import app.workout.adapter.CategoryAdapter;
import app.workout.adapter.FeatureWorkoutAdapter;
import app.workout.util.WorkoutUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives all output: parsed models, adapters, the layout manager and the title go into this
 * fragment's fields and its binding, which HomeFragment assigns before it sends the request.
 */
public class HomeDataCallback implements JsonCallback {
    public final HomeFragment fragment;
    public HomeDataCallback(HomeFragment fragment) { this.fragment = fragment; }

            @Override
            public void onJsonResult(JSONObject response, String error) {
                // Only an empty error string means success; null or any message shows the
                // connection toast and returns before parsing, so both lists stay empty and no
                // adapter is set.
                if (error == null || !error.isEmpty()) {
                    WorkoutUtils.dismissProgressDialog();
                    WorkoutUtils.showToast(fragment.getContext(), "Please check your connection and try again later");
                    return;
                }
                try {

                    // Parses the string form of the response again into a separate object. The
                    // getJSONArray and getString calls below throw JSONException for any missing
                    // key, which ends the whole parse in the catch block.
                    JSONObject homeObject = new JSONObject(String.valueOf(response));
                    // Every group is read before the feature adapter is made, so a bad group stops
                    // the parse with earlier workouts already appended but no adapter on the
                    // feature list.
                    JSONArray featureGroups = homeObject.getJSONArray("feature_groups");
                    for (int i = 0; i < featureGroups.length(); i++) {
                        JSONObject feature_groups_object = featureGroups.getJSONObject(i);
                        String feature_id = feature_groups_object.getString("feature_id");
                        // Overwritten for each group, so after the loop it holds the last group's
                        // name. With groups named A and B the title later reads B; with no groups
                        // it keeps the fragment's initial empty value.
                        fragment.featureName = feature_groups_object.getString("feature_name");
                        JSONArray workout_array = feature_groups_object.getJSONArray("workouts");
                        // Each workout becomes one FeatureWorkoutModel that carries its nested
                        // sets and exercises.
                        for (int j = 0; j < workout_array.length(); j++) {
                            JSONObject workouts_object = workout_array.getJSONObject(j);
                            FeatureWorkoutModel model = new FeatureWorkoutModel();
                            ArrayList<AddWorkoutSetsModel> addWorkoutSetsModels;
                            String workout_id, workout_server_id, workout_name, workout_image, workout_total_time,
                                    workout_paid_status, workout_order;
                            // All seven workout fields are required, because getString throws for
                            // any absent key.
                            workout_id = workouts_object.getString("id");
                            workout_server_id = workouts_object.getString("workout_server_id");
                            workout_name = workouts_object.getString("workoutName");
                            workout_image = workouts_object.getString("workout_image");
                            workout_total_time = workouts_object.getString("totalTime");
                            workout_paid_status = workouts_object.getString("workout_paid_status");
                            workout_order = workouts_object.getString("order");

                            JSONArray saved_workout_array = workouts_object.getJSONArray("SavedWorkoutArray");

                            // A new list per workout keeps the sets of one workout out of the
                            // next.
                            addWorkoutSetsModels = new ArrayList<>();
                            String id, setName, setNo, repeat;
                            // Each entry of SavedWorkoutArray is one set with its own
                            // exerciseArray.
                            for (int k = 0; k < saved_workout_array.length(); k++) {
                                JSONObject saved_workout_object = saved_workout_array.getJSONObject(k);
                                AddWorkoutSetsModel setsModel = new AddWorkoutSetsModel();
                                id = saved_workout_object.getString("id");
                                setName = saved_workout_object.getString("setName");
                                setNo = saved_workout_object.getString("setNo");
                                repeat = saved_workout_object.getString("repeat");

                                ArrayList<AddWorkoutExerciseModel> addWorkoutExerciseModels;
                                String e_id, exerciseText, exerciseTime, exercisegif, exercise_description, exerciseimage;
                                JSONArray exerciseArray = saved_workout_object.getJSONArray("exerciseArray");
                                // A new exercise list per set likewise keeps exercises with their
                                // own set.
                                addWorkoutExerciseModels = new ArrayList<>();
                                for (int k1 = 0; k1 < exerciseArray.length(); k1++) {
                                    JSONObject exerciseObject = exerciseArray.getJSONObject(k1);
                                    AddWorkoutExerciseModel exerciseModel = new AddWorkoutExerciseModel();
                                    e_id = exerciseObject.getString("id");
                                    exerciseText = exerciseObject.getString("exerciseText");
                                    exerciseTime = exerciseObject.getString("exerciseTime");
                                    exercisegif = exerciseObject.getString("exercisegif");
                                    exercise_description = exerciseObject.getString("exercise_description");
                                    exerciseimage = exerciseObject.getString("exerciseimage");

                                    exerciseModel.setId(e_id);
                                    exerciseModel.setExerciseText(exerciseText);
                                    exerciseModel.setExerciseTime(exerciseTime);
                                    exerciseModel.setExercisegif(exercisegif);
                                    exerciseModel.setExercise_description(exercise_description);
                                    exerciseModel.setExerciseimage(exerciseimage);

                                    addWorkoutExerciseModels.add(exerciseModel);
                                }
                                // The set is filled only after its exercises are parsed, so
                                // setExerciseArray receives the complete list.
                                setsModel.setId(id);
                                setsModel.setSetName(setName);
                                setsModel.setSetNo(setNo);
                                setsModel.setRepeat(repeat);
                                setsModel.setExerciseArray(addWorkoutExerciseModels);
                                addWorkoutSetsModels.add(setsModel);
                            }
                            model.setId(workout_id);
                            model.setWorkout_server_id(workout_server_id);
                            model.setWorkoutName(workout_name);
                            model.setWorkout_image(workout_image);
                            model.setTotalTime(workout_total_time);
                            model.setWorkout_paid_status(workout_paid_status);
                            model.setOrder(workout_order);
                            model.setAddWorkoutSetsModels(addWorkoutSetsModels);

                            // Appended to the fragment's shared list without clearing it, so
                            // workouts from every group end up in one flat list in response order.
                            fragment.featureWorkouts.add(model);
                        }
                    }
                    // Built once after all groups are read; with two groups of two and three
                    // workouts, the feature list gets five items.
                    fragment.featureAdapter = new FeatureWorkoutAdapter(fragment.getContext(), fragment.featureWorkouts);
                    fragment.layoutManager = new LinearLayoutManager(fragment.getContext());
                    // The feature list scrolls horizontally, not reversed, using its own manager
                    // rather than the one stored in fragment.layoutManager.
                    fragment.binding.featureWorkoutList.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    // Turns off nested scrolling for this list, so it does not pass its scroll
                    // events to a nested-scrolling parent.
                    ViewCompat.setNestedScrollingEnabled(fragment.binding.featureWorkoutList, false);
                    fragment.binding.featureWorkoutList.setItemAnimator(new DefaultItemAnimator());
                    fragment.binding.featureWorkoutList.setAdapter(fragment.featureAdapter);

                    // Categories are parsed only after the feature list is bound, so a failure
                    // here leaves the feature workouts shown while the category list gets no
                    // adapter.
                    JSONArray categoryArray = homeObject.getJSONArray("category");
                    for (int i = 0; i < categoryArray.length(); i++) {
                        JSONObject model_object = categoryArray.getJSONObject(i);
                        WorkoutCategoryModel workoutCategoryModel = new WorkoutCategoryModel();
                        String category_id, category_name, category_image;
                        category_id = model_object.getString("category_id");
                        category_name = model_object.getString("category_name");
                        category_image = model_object.getString("category_image");

                        JSONArray workout_array = model_object.getJSONArray("workouts");
                        // Unlike the feature section, each category collects its workouts in a
                        // local list instead of the fragment's shared list.
                        ArrayList<FeatureWorkoutModel> featureWorkoutModels = new ArrayList<>();
                        // Same workout, set and exercise parsing as the feature section, with the
                        // same required keys.
                        for (int j = 0; j < workout_array.length(); j++) {
                            JSONObject workouts_object = workout_array.getJSONObject(j);
                            FeatureWorkoutModel model = new FeatureWorkoutModel();
                            ArrayList<AddWorkoutSetsModel> addWorkoutSetsModels;
                            String workout_id, workout_server_id, workout_name, workout_image, workout_total_time,
                                    workout_paid_status, workout_order;
                            workout_id = workouts_object.getString("id");
                            workout_server_id = workouts_object.getString("workout_server_id");
                            workout_name = workouts_object.getString("workoutName");
                            workout_image = workouts_object.getString("workout_image");
                            workout_total_time = workouts_object.getString("totalTime");
                            workout_paid_status = workouts_object.getString("workout_paid_status");
                            workout_order = workouts_object.getString("order");

                            JSONArray saved_workout_array = workouts_object.getJSONArray("SavedWorkoutArray");

                            addWorkoutSetsModels = new ArrayList<>();
                            String id, setName, setNo, repeat;
                            for (int k = 0; k < saved_workout_array.length(); k++) {
                                JSONObject saved_workout_object = saved_workout_array.getJSONObject(k);
                                AddWorkoutSetsModel setsModel = new AddWorkoutSetsModel();
                                id = saved_workout_object.getString("id");
                                setName = saved_workout_object.getString("setName");
                                setNo = saved_workout_object.getString("setNo");
                                repeat = saved_workout_object.getString("repeat");

                                ArrayList<AddWorkoutExerciseModel> addWorkoutExerciseModels;
                                String e_id, exerciseText, exerciseTime, exercisegif, exercise_description, exerciseimage;
                                JSONArray exerciseArray = saved_workout_object.getJSONArray("exerciseArray");
                                addWorkoutExerciseModels = new ArrayList<>();
                                for (int k1 = 0; k1 < exerciseArray.length(); k1++) {
                                    JSONObject exerciseObject = exerciseArray.getJSONObject(k1);
                                    AddWorkoutExerciseModel exerciseModel = new AddWorkoutExerciseModel();
                                    e_id = exerciseObject.getString("id");
                                    exerciseText = exerciseObject.getString("exerciseText");
                                    exerciseTime = exerciseObject.getString("exerciseTime");
                                    exercisegif = exerciseObject.getString("exercisegif");
                                    exercise_description = exerciseObject.getString("exercise_description");
                                    exerciseimage = exerciseObject.getString("exerciseimage");

                                    exerciseModel.setId(e_id);
                                    exerciseModel.setExerciseText(exerciseText);
                                    exerciseModel.setExerciseTime(exerciseTime);
                                    exerciseModel.setExercisegif(exercisegif);
                                    exerciseModel.setExercise_description(exercise_description);
                                    exerciseModel.setExerciseimage(exerciseimage);

                                    addWorkoutExerciseModels.add(exerciseModel);
                                }
                                setsModel.setId(id);
                                setsModel.setSetName(setName);
                                setsModel.setSetNo(setNo);
                                setsModel.setRepeat(repeat);
                                setsModel.setExerciseArray(addWorkoutExerciseModels);
                                addWorkoutSetsModels.add(setsModel);
                            }
                            model.setId(workout_id);
                            model.setWorkout_server_id(workout_server_id);
                            model.setWorkoutName(workout_name);
                            model.setWorkout_image(workout_image);
                            model.setTotalTime(workout_total_time);
                            model.setWorkout_paid_status(workout_paid_status);
                            model.setOrder(workout_order);
                            model.setAddWorkoutSetsModels(addWorkoutSetsModels);
                            // Added to this category's list only.
                            featureWorkoutModels.add(model);
                        }
                        workoutCategoryModel.setCategory_id(category_id);
                        workoutCategoryModel.setCategory_name(category_name);
                        workoutCategoryModel.setCategory_image(category_image);
                        // The category model gets its own workouts before it joins the shared
                        // list.
                        workoutCategoryModel.setFeatureWorkoutModels(featureWorkoutModels);
                        // Appended without clearing, in response order.
                        fragment.workoutCategories.add(workoutCategoryModel);
                    }
                    // Built only after every category has been read.
                    fragment.categoryAdapter = new CategoryAdapter(fragment.getContext(), fragment.workoutCategories);
                    fragment.layoutManager = new LinearLayoutManager(fragment.getContext());
                    // Vertical manager for the category list; this also replaces the value stored
                    // in fragment.layoutManager during the feature step.
                    fragment.binding.categoryList.setLayoutManager(fragment.layoutManager);
                    ViewCompat.setNestedScrollingEnabled(fragment.binding.categoryList, false);
                    fragment.binding.categoryList.setItemAnimator(new DefaultItemAnimator());
                    fragment.binding.categoryList.setAdapter(fragment.categoryAdapter);

                    // Set after both lists, so the title shows the last group name left by the
                    // feature loop.
                    fragment.binding.featureTitle.setText(fragment.featureName);
                    // Reached only when both sections parse; otherwise the catch block dismisses
                    // the dialog.
                    WorkoutUtils.dismissProgressDialog();


                } catch (JSONException ex) {
                    // A parse failure prints a stack trace and closes the dialog without a toast.
                    // Any models appended before the failure stay in the fragment's lists.
                    ex.printStackTrace();
                    WorkoutUtils.dismissProgressDialog();
                }
            }



}
