/*
 * Shows the programs tab. onCreateView inflates the layout, checks the five required views and
 * wraps them in a binding, then loadPrograms asks the API for the program lists. onSuccess appends
 * the returned featured, category and current lists to the fragment's own lists and attaches each
 * to its RecyclerView, hiding the current-programs section when that list is empty. The static
 * needsRefresh flag lets other code request a reload, which onResume carries out after clearing
 * the lists. Each result callback dismisses the progress dialog.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Model.ProgramTabModels.FeatureProgramModel;
import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramCategoryModel;
import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramListApiResponseModel;
import com.zendeno.audiolifts.R;

import app.binding.ProgramFragmentBinding;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.programs.lists.FeatureProgramAdapter;
import app.programs.lists.FeatureProgramListAdapter;
import app.programs.lists.ProgramCategoryAdapter;
import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class ProgramFragment extends Fragment implements ApiResultCallback {

    /**
     * Static, so it is shared by all instances. When set, the next onResume clears the lists and
     * reloads.
     */
    public static boolean needsRefresh;
    public ProgramFragmentBinding binding;
    /**
     * Filled only by onSuccess through addAll, so they must be cleared before another load or
     * items would appear twice, as onResume does.
     */
    public ArrayList<FeatureProgramModel> featuredPrograms, currentPrograms;
    public ArrayList<ProgramCategoryModel> categories;
    /**
     * Reassigned several times in onSuccess and ends up holding the two-column grid manager of the
     * category list; the horizontal lists get their own fresh managers.
     */
    public LinearLayoutManager layoutManager;
    public View rootView;
    public FeatureProgramListAdapter featuredAdapter;
    public ProgramCategoryAdapter categoryAdapter;
    public FeatureProgramAdapter currentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_program, container, false);
        // Tracks the view about to be looked up, so a failed lookup names that view; for example,
        // a missing feature_programs_rv leaves missingId at its ID.
        int missingId = R.id.current_program_lin;

        LinearLayout currentProgramLin = root.findViewById(R.id.current_program_lin);
        if (currentProgramLin != null) {
            missingId = R.id.current_programs_rv;
            RecyclerView currentProgramsRv = root.findViewById(R.id.current_programs_rv);
            if (currentProgramsRv != null) {
                missingId = R.id.feature_programs_rv;
                RecyclerView featureProgramsRv = root.findViewById(R.id.feature_programs_rv);
                if (featureProgramsRv != null) {
                    missingId = R.id.line;
                    LinearLayout line = root.findViewById(R.id.line);
                    if (line != null) {
                        missingId = R.id.programs_categories_rv;
                        RecyclerView programsCategoriesRv = root.findViewById(R.id.programs_categories_rv);
                        if (programsCategoriesRv != null) {
                            // The root is cast to FrameLayout, so the layout's root element must
                            // be one.
                            binding = new ProgramFragmentBinding((FrameLayout) root, currentProgramLin, currentProgramsRv, featureProgramsRv,
                                                                 line, programsCategoriesRv);

                            rootView = root;
                            featuredPrograms = new ArrayList<>();
                            categories = new ArrayList<>();
                            currentPrograms = new ArrayList<>();
                            // This first load shows no progress dialog here, yet the callbacks
                            // still call dismissProgressDialog.
                            loadPrograms();
                            return rootView;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        String name = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading so later resumes skip the reload unless it is set
        // again.
        if (needsRefresh) {
            needsRefresh = false;
            featuredPrograms.clear();
            categories.clear();
            currentPrograms.clear();
            WorkoutUtils.showProgressDialog(getContext());
            loadPrograms();
        }
    }

    public void loadPrograms() {
        // Sends the saved user token under the "Token" header.
        HashMap headers = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(getContext(), "userToken"));
        // Throws NullPointerException at once if getInstance returns null, before the static
        // instance field is read on the next line.
        Objects.requireNonNull(ApiClient.getInstance());
        Call<ProgramListApiResponseModel> call = ApiClient.instance.apiService.listProgramsForApp(headers);
        // Passes this fragment as the result callback with request code 1; the callbacks below
        // treat every code the same way.
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {

        // The body itself is used without a null check; only the three lists inside it are
        // checked, and a null list simply adds nothing.
        ProgramListApiResponseModel programListApiResponseModel = (ProgramListApiResponseModel) response.body();
        
        if(programListApiResponseModel.getFeatured_program_list()!=null){
            featuredPrograms.addAll(programListApiResponseModel.getFeatured_program_list());
        }
        if(programListApiResponseModel.getProgram_category_list()!=null) {
            categories.addAll(programListApiResponseModel.getProgram_category_list());
        }
        if(programListApiResponseModel.getCurrent_program_list()!=null) {
            currentPrograms.addAll(programListApiResponseModel.getCurrent_program_list());
        }
        // The current-programs section is hidden when there are none; the featured and category
        // lists are always attached, even when empty.
        if(currentPrograms.isEmpty()){
            binding.currentProgramLin.setVisibility(View.GONE);
        } else {
            binding.currentProgramLin.setVisibility(View.VISIBLE);
            currentAdapter = new FeatureProgramAdapter(getContext(), currentPrograms);
            layoutManager = new LinearLayoutManager(getContext());
            // Both program rows scroll horizontally, and nested scrolling is turned off on each
            // list before its adapter is set.
            binding.currentProgramsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ViewCompat.setNestedScrollingEnabled(binding.currentProgramsRv, false);
            LayoutHelper.prepareRecyclerView(binding.currentProgramsRv);
            binding.currentProgramsRv.setAdapter(currentAdapter);
        }
        featuredAdapter = new FeatureProgramListAdapter(getContext(), featuredPrograms);
        layoutManager = new LinearLayoutManager(getContext());
        binding.featureProgramsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ViewCompat.setNestedScrollingEnabled(binding.featureProgramsRv, false);
        LayoutHelper.prepareRecyclerView(binding.featureProgramsRv);
        binding.featureProgramsRv.setAdapter(featuredAdapter);

        categoryAdapter = new ProgramCategoryAdapter(getContext(), categories);
        layoutManager = new LinearLayoutManager(getContext());
        // Two columns, so for example five categories fill three rows, the last holding one item.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        layoutManager = manager;
        binding.programsCategoriesRv.setLayoutManager(manager);
        ViewCompat.setNestedScrollingEnabled(binding.programsCategoriesRv, false);
        LayoutHelper.prepareRecyclerView(binding.programsCategoriesRv);
        binding.programsCategoriesRv.setAdapter(categoryAdapter);

        // Dismissed only after all three lists are attached; the failure callbacks below dismiss
        // it too, so a failed request also closes it.
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onNetworkFailure(Call call, String message, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onHttpError(String errorMessage, Response response, int requestCode, int statusCode) {
        WorkoutUtils.dismissProgressDialog();
    }
}
