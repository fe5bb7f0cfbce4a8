package app.network;

import com.zendeno.audiolifts.Model.EditProfileResponseModel;
import com.zendeno.audiolifts.Model.FriendsSectionModels.AddFriendModel;
import com.zendeno.audiolifts.Model.FriendsSectionModels.FriendRequestsModel;
import com.zendeno.audiolifts.Model.ProfileTabModels.GoalProfileModel;
import com.zendeno.audiolifts.Model.ProfileTabModels.NotificationListModel;
import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramCategoryApiResponse;
import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramListApiResponseModel;
import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramStartViewModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.DeepLinkWorkoutResponseModel;

import g.h.e.q;

import java.util.Map;

import m.d_2;
import m.i0.f_2;
import m.i0.j_2;
import m.i0.l_2;
import m.i0.o;
import m.i0.t;

import okhttp3.MultipartBody;

public interface WorkoutApi {

    //    Workouts of the current program
    @o("workout_of_current_program.php")
    d_2<ProgramStartViewModel> getCurrentProgramWorkouts(@m.i0.a q params,
                                                         @j_2 Map<String, String> headers);

    //    Workouts of a program
    @o("workout_of_program.php")
    d_2<ProgramStartViewModel> getProgramWorkouts(@m.i0.a q params,
                                                  @j_2 Map<String, String> headers);

    //    Reorder workouts
    @o("workout_arrangement.php")
    d_2<AddWorkoutResponseModel> reorderWorkouts(@m.i0.a q params,
                                                                      @j_2 Map<String, String> headers);



    //    Get friend user goal
    @o("get_friend_user_goal.php")
    d_2<GoalProfileModel>
    getFriendUserGoal(@m.i0.a q params,
                      @j_2 Map<String, String> headers
    );

    //    list of friends
    @o("list_of_friends.php")
    d_2<AddFriendModel>
    listFriends(
            @t("page") int page,
            @t("limit") int limit,
            @m.i0.a q formParams,
            @j_2 Map<String, String> headers

    );
    //    edit workout
    @o("edit_workout.php")
    d_2<AddWorkoutResponseModel>
    editWorkout(
            @m.i0.a q formParams,
            @j_2 Map<String, String> headers
    );

    //    list of all user
    @o("list_of_all_user.php")
    d_2<AddFriendModel>
    listAllUsers(
            @t("page") int page,
            @t("limit") int limit,
            @m.i0.a q formParams,
            @j_2 Map<String, String> headers
    );

    //    Get user Goal full details data
    @o("get_user_goal.php")
    d_2<GoalProfileModel>
    getUserGoal(
            @m.i0.a q params,
            @j_2 Map<String, String> headers
    );

    @f_2("list_program_for_app.php")
    d_2<ProgramListApiResponseModel> listProgramsForApp(@j_2 Map<String, String> headers);


//    Add workout fields
    @o("add_workout.php")
    d_2<AddWorkoutResponseModel> addWorkoutFields(
    @j_2 Map<String, String> headers
    );
    //    getWorkout
    @o("get_workout.php")
    d_2<DeepLinkWorkoutResponseModel>
    getWorkout(
            @m.i0.a q params,
            @j_2 Map<String,String> headers
    );

    //    Notification list
    @o("list_notification.php")
    d_2<NotificationListModel>
    listNotifications(
            @t("page") int page,
            @t("limit") int limit,
            @j_2 Map<String, String> headers

    );

    @o("friend_request_list.php")
    d_2<FriendRequestsModel>
    listFriendRequests(
            @j_2 Map<String,String> headers
    );

//    List Program by category
    @o("list_program_by_category.php")
    d_2<ProgramCategoryApiResponse> listProgramsByCategory(
    @m.i0.a q params,
    @j_2 Map<String, String> headers
);


//    Add Workout
    @o("add_workout.php")
    d_2<AddWorkoutResponseModel> addWorkout(
            @m.i0.a q params,
            @j_2 Map<String, String> headers
);


//    folder create
    /**
     * Create a new folder.
     * @param params - Body parameters
     * @param headers - Request headers
     * @return Call with {@link AddWorkoutResponseModel} describing the created folder
     */
    @o("create_folder.php")
    d_2<AddWorkoutResponseModel> createFolder(@m.i0.a q params,
                                                                @j_2 Map<String, String> headers);



    /**
     * Add or remove a folder.
     * @param params - Body parameters
     * @param headers - Request headers
     * @return Call with {@link AddWorkoutResponseModel} describing the result
     */
    @o("add_remove_folder.php")
    d_2<AddWorkoutResponseModel> addRemoveFolder(@m.i0.a q params,
                                                 @j_2 Map<String, String> headers);


    /**
     * Edit a user with a multipart request of two parts.
     *
     * @param headers - Request headers
     * @return Call with {@link EditProfileResponseModel}
     */
    @o("edit_user.php")
    @l_2
    d_2<EditProfileResponseModel> editUser(
            @m.i0.q MultipartBody.Part id,
            @m.i0.q MultipartBody.Part accountId,
            @j_2 Map<String, String> headers
    );

    /**
     * Edit a user with a multipart request that also carries a photo part.
     */
    @o("edit_user.php")
    @l_2
    d_2<EditProfileResponseModel> editUserWithImage(
            @m.i0.q MultipartBody.Part id,
            @m.i0.q MultipartBody.Part accountId,
            @m.i0.q MultipartBody.Part photo,
            @j_2 Map<String, String> headers
    );

    //    edit workout
    @o("edit_workout.php")
    d_2<AddWorkoutResponseModel> updateWorkout(
            @m.i0.a q params,
            @j_2 Map<String, String> headers
    );


}
