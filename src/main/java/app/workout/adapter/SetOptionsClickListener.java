/*
 * Opens the options popup for a workout set from its dots button and applies the chosen action to
 * adapter.sets. The actions are Copy, Delete, Move Up, Move Down and Rename, and the chosen one is
 * recognised by the menu item's title. Copy, Delete and the two moves set
 * AddWorkoutActivity.hasChanges and call WorkoutSetAdapter.renumberSetNames, which renames
 * unrenamed sets by their new position and refreshes the list. Rename sets hasChanges and
 * refreshes the list itself. Copy and Delete also recompute the activity's totals, and every
 * action uses the position captured at bind time.
 */
package app.workout.adapter;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;
import java.util.UUID;

import app.workout.util.WorkoutUtils;

public class SetOptionsClickListener implements View.OnClickListener {
    public final WorkoutSetAdapter adapter;
    public final WorkoutSetAdapter.WorkoutSetViewHolder holder;
    public final int position;

    public SetOptionsClickListener(WorkoutSetAdapter adapter, WorkoutSetAdapter.WorkoutSetViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Anchored to the set's dots button, so the popup opens beside that button.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.dotsButton);
        popupMenu.getMenuInflater().inflate(R.menu.add_workout_adapter_options, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The titles are compared as literal strings, so these strings must match the menu
                // resource's titles exactly.
                if (menuItem.getTitle().equals("Copy")) {
                    // Copy is refused while any exercise time in any set is invalid, the same
                    // check AddExerciseClickListener uses.
                    if (WorkoutSetAdapter.hasInvalidExerciseTime(adapter, holder.getAdapterPosition())) {
                        WorkoutUtils.showToast(adapter.context, "Please add valid time of exercise");
                    } else {
                        AddWorkoutActivity.hasChanges = true;
                        // The copy gets a new id and the source's repeat, set number, selection
                        // and renamed flag; a renamed set's name gains " 2", for example "Warmup"
                        // becomes "Warmup 2", while an unrenamed set's name is replaced during
                        // renumbering.
                        final AddWorkoutSetsModel setsModel = new AddWorkoutSetsModel();
                        setsModel.setId(UUID.randomUUID().toString());
                        setsModel.setRepeat(adapter.sets.get(position).getRepeat());
                        setsModel.setSetNo(adapter.sets.get(position).getSetNo());
                        setsModel.setSelected(adapter.sets.get(position).isSelected());
                        setsModel.setSetRenamed(adapter.sets.get(position).isSetRenamed());
                        if (setsModel.isSetRenamed()) {
                            setsModel.setSetName(adapter.sets.get(position).getSetName() + " 2");
                        } else {
                            setsModel.setSetName(adapter.sets.get(position).getSetName());
                        }
                        // Exercises are rebuilt as new models with fresh ids, unselected and
                        // unfocused, so the copy shares no exercise objects with the source set.
                        final ArrayList<AddWorkoutExerciseModel> exerciseModels = new ArrayList<>();
                        for (int i = 0; i < adapter.sets.get(position).getExerciseArray().size(); i++) {
                            AddWorkoutExerciseModel exerciseModel = new AddWorkoutExerciseModel();
                            exerciseModel.setId(UUID.randomUUID().toString());
                            exerciseModel.setSelected(false);
                            exerciseModel.setExerciseText(adapter.sets.get(position).getExerciseArray().get(i).getExerciseText());
                            exerciseModel.setExerciseTime(adapter.sets.get(position).getExerciseArray().get(i).getExerciseTime());
                            exerciseModel.setTimeInputFocused(false);
                            exerciseModels.add(exerciseModel);
                        }
                        setsModel.setExerciseArray(exerciseModels);
                        // The copy always goes at the end; copying the second of three sets
                        // creates a fourth set, which renumbering names "4".
                        adapter.sets.add(setsModel);
                        WorkoutSetAdapter.renumberSetNames(adapter);
                        // Scrolls to the copy, which is now the last row.
                        AddWorkoutActivity.binding.setsRecycler.scrollToPosition(adapter.sets.size() - 1);
                        AddWorkoutActivity.recalculateTotals();
                    }
                    return true;
                } else if (menuItem.getTitle().equals("Delete")) {
                    // A workout must keep at least one set, so deleting the only set shows a toast
                    // instead.
                    if (adapter.sets.size() != 1) {
                        AddWorkoutActivity.hasChanges = true;
                        // Removing a set shifts the later ones up by one; renumbering then renames
                        // them, so deleting the second of three unrenamed sets turns "Set 3" into
                        // "Set 2".
                        adapter.sets.remove(position);
                        WorkoutSetAdapter.renumberSetNames(adapter);
                        adapter.notifyDataSetChanged();
                        AddWorkoutActivity.binding.editedView.setVisibility(View.VISIBLE);
                        AddWorkoutActivity.binding.uneditedView.setVisibility(View.GONE);
                        AddWorkoutActivity.recalculateTotals();
                    } else {
                        WorkoutUtils.showToast(adapter.context, "Workout cannot be empty");
                    }
                    return true;
                } else if (menuItem.getTitle().equals("Move Up")) {
                    // Move Up removes the set and reinserts it one index earlier: at position 2 of
                    // [A, B, C], removing C gives [A, B], and inserting at 1 gives [A, C, B].
                    if (position != 0) {
                        AddWorkoutActivity.hasChanges = true;
                        AddWorkoutSetsModel setsModel = adapter.sets.get(position);
                        adapter.sets.remove(position);
                        adapter.sets.add(position - 1, setsModel);
                        WorkoutSetAdapter.renumberSetNames(adapter);
                        AddWorkoutActivity.binding.setsRecycler.scrollToPosition(position - 1);
                    } else {
                        WorkoutUtils.showToast(adapter.context, "your workout already on top position");
                    }
                    return true;
                } else if (menuItem.getTitle().equals("Move Down")) {
                    // Move Down is refused for the last index; at position 0 of [A, B, C],
                    // removing A gives [B, C], and inserting at 1 gives [B, A, C].
                    if (position != adapter.sets.size() - 1) {
                        AddWorkoutActivity.hasChanges = true;
                        AddWorkoutSetsModel setsModel = adapter.sets.get(position);
                        adapter.sets.remove(position);
                        adapter.sets.add(position + 1, setsModel);
                        WorkoutSetAdapter.renumberSetNames(adapter);
                        AddWorkoutActivity.binding.setsRecycler.scrollToPosition(position + 1);
                    } else {
                        WorkoutUtils.showToast(adapter.context, "your workout already on last position");
                    }
                    return true;
                } else if (menuItem.getTitle().equals("Rename")) {
                    // A full-screen dialog without a title bar, drawn over a translucent
                    // background from a color resource.
                    final Dialog dialog = new Dialog(adapter.context, android.R.style.Theme_Black_NoTitleBar);
                    dialog.setContentView(R.layout.reset_excercize_name_dialogue);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent_black_background);
                    TextView cancelText = dialog.findViewById(R.id.canel_tv);
                    TextView saveText = dialog.findViewById(R.id.save_tv);
                    final EditText editText = dialog.findViewById(R.id.set_name_et);
                    RelativeLayout backgroundLayout = dialog.findViewById(R.id.parent_lin);

                    // Prefilled with the title now shown on the row, which for an unrenamed set
                    // includes the "Set " prefix; the cursor is placed at the end of the text.
                    editText.setText(holder.setTitleText.getText().toString());
                    editText.setSelection(editText.getText().length());

                    // A tap on the dialog's background hides the keyboard.
                    backgroundLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WorkoutUtils.hideKeyboard(view, adapter.context);
                        }
                    });

                    saveText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View saveView) {
                            // A blank or whitespace-only name is refused, but an accepted name is
                            // saved untrimmed.
                            if (editText.getText().toString().trim().equals("")) {
                                WorkoutUtils.showToast(adapter.context, "Workout set name cannot be empty");
                            } else {
                                WorkoutUtils.hideKeyboard(saveView, adapter.context);
                                AddWorkoutActivity.hasChanges = true;
                                String newSetName = editText.getText().toString();
                                holder.setTitleText.setText(newSetName);

                                // Marking the set renamed keeps renumberSetNames from overwriting
                                // the name and makes binding show it without the "Set " prefix.
                                adapter.sets.get(position).setSetRenamed(true);
                                adapter.sets.get(position).setSetName(newSetName);
                                adapter.notifyDataSetChanged();
                                AddWorkoutActivity.binding.setsRecycler.scrollToPosition(position);
                                dialog.dismiss();
                            }
                        }
                    });

                    cancelText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
                // Every item, including one matching no title above, is reported as handled.
                return true;
            }
        });
        popupMenu.show();
    }
}
