/*
 * Declares the backend endpoints as a Retrofit interface, which ApiClient turns into a live
 * implementation with each path resolved against its base URL. Calling a method only builds a
 * Call, and nothing goes over the network until that Call is executed or enqueued, as
 * ApiResponseCallback does. Request bodies are Gson JsonObject values whose field names the caller
 * assembles, and Gson converts each reply into the declared model class. Every method takes its
 * own header map, so the caller must pass any headers the server expects on each call.
 */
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

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Several paths are shared by more than one method. add_workout.php is reached by addWorkoutFields
 * with headers only and by addWorkout with a body. edit_workout.php is reached by both editWorkout
 * and updateWorkout, which have the same signature. edit_user.php is reached by editUser and
 * editUserWithImage, which differ only in an extra photo part. The paging methods listFriends,
 * listAllUsers and listNotifications send page and limit as URL query parameters while any JSON
 * body goes in the POST content, so page 2 with limit 20 appends ?page=2&limit=20 to the path.
 */
public interface WorkoutApi {

    //    Workouts of the current program
    @POST("workout_of_current_program.php")
    Call<ProgramStartViewModel> getCurrentProgramWorkouts(@Body JsonObject params,
                                                         @HeaderMap Map<String, String> headers);

    //    Workouts of a program
    @POST("workout_of_program.php")
    Call<ProgramStartViewModel> getProgramWorkouts(@Body JsonObject params,
                                                  @HeaderMap Map<String, String> headers);

    //    Reorder workouts
    @POST("workout_arrangement.php")
    Call<AddWorkoutResponseModel> reorderWorkouts(@Body JsonObject params,
                                                                      @HeaderMap Map<String, String> headers);



    //    Get friend user goal
    @POST("get_friend_user_goal.php")
    Call<GoalProfileModel>
    getFriendUserGoal(@Body JsonObject params,
                      @HeaderMap Map<String, String> headers
    );

    //    list of friends
    @POST("list_of_friends.php")
    Call<AddFriendModel>
    listFriends(
            @Query("page") int page,
            @Query("limit") int limit,
            @Body JsonObject formParams,
            @HeaderMap Map<String, String> headers

    );
    //    edit workout
    @POST("edit_workout.php")
    Call<AddWorkoutResponseModel>
    editWorkout(
            @Body JsonObject formParams,
            @HeaderMap Map<String, String> headers
    );

    //    list of all user
    @POST("list_of_all_user.php")
    Call<AddFriendModel>
    listAllUsers(
            @Query("page") int page,
            @Query("limit") int limit,
            @Body JsonObject formParams,
            @HeaderMap Map<String, String> headers
    );

    //    Get user Goal full details data
    @POST("get_user_goal.php")
    Call<GoalProfileModel>
    getUserGoal(
            @Body JsonObject params,
            @HeaderMap Map<String, String> headers
    );

    /**
     * The only GET here, it carries no body, so the program list depends on the headers alone, and
     * the reply is mapped into ProgramListApiResponseModel.
     */
    @GET("list_program_for_app.php")
    Call<ProgramListApiResponseModel> listProgramsForApp(@HeaderMap Map<String, String> headers);


//    Add workout fields
    @POST("add_workout.php")
    Call<AddWorkoutResponseModel> addWorkoutFields(
    @HeaderMap Map<String, String> headers
    );
    //    getWorkout
    @POST("get_workout.php")
    Call<DeepLinkWorkoutResponseModel>
    getWorkout(
            @Body JsonObject params,
            @HeaderMap Map<String,String> headers
    );

    //    Notification list
    @POST("list_notification.php")
    Call<NotificationListModel>
    listNotifications(
            @Query("page") int page,
            @Query("limit") int limit,
            @HeaderMap Map<String, String> headers

    );

    /**
     * Like addWorkoutFields, this POST declares no body or part, so Retrofit sends an empty
     * request body and the server receives only the headers.
     */
    @POST("friend_request_list.php")
    Call<FriendRequestsModel>
    listFriendRequests(
            @HeaderMap Map<String,String> headers
    );

//    List Program by category
    @POST("list_program_by_category.php")
    Call<ProgramCategoryApiResponse> listProgramsByCategory(
    @Body JsonObject params,
    @HeaderMap Map<String, String> headers
);


//    Add Workout
    @POST("add_workout.php")
    Call<AddWorkoutResponseModel> addWorkout(
            @Body JsonObject params,
            @HeaderMap Map<String, String> headers
);


//    folder create
    /**
     * Create a new folder.
     * @param params - Body parameters
     * @param headers - Request headers
     * @return Call with {@link AddWorkoutResponseModel} describing the created folder
     */
    @POST("create_folder.php")
    Call<AddWorkoutResponseModel> createFolder(@Body JsonObject params,
                                                                @HeaderMap Map<String, String> headers);



    /**
     * Add or remove a folder.
     * @param params - Body parameters
     * @param headers - Request headers
     * @return Call with {@link AddWorkoutResponseModel} describing the result
     */
    @POST("add_remove_folder.php")
    Call<AddWorkoutResponseModel> addRemoveFolder(@Body JsonObject params,
                                                 @HeaderMap Map<String, String> headers);


    /**
     * Edit a user with a multipart request of two parts.
     *
     * @param headers - Request headers
     * @return Call with {@link EditProfileResponseModel}
     */
    @POST("edit_user.php")
    @Multipart
    Call<EditProfileResponseModel> editUser(
            @Part MultipartBody.Part name,
            @Part MultipartBody.Part email,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Edit a user with a multipart request that also carries a photo part.
     */
    @POST("edit_user.php")
    @Multipart
    Call<EditProfileResponseModel> editUserWithImage(
            @Part MultipartBody.Part name,
            @Part MultipartBody.Part email,
            @Part MultipartBody.Part photo,
            @HeaderMap Map<String, String> headers
    );

    //    edit workout
    @POST("edit_workout.php")
    Call<AddWorkoutResponseModel> updateWorkout(
            @Body JsonObject params,
            @HeaderMap Map<String, String> headers
    );


}
