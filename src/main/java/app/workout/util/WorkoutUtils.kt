/*
 * Static helpers for storing values in one SharedPreferences file named "SharedStorage", sending
 * Volley JSON requests through one lazily created queue, working with calendar dates, probing
 * image headers with Glide parsers, and showing dialogs, toasts, share sheets and web pages. The
 * object holds only two pieces of state between calls: the request queue and the single progress
 * dialog field. showProgressDialog fills the dialog field and dismissProgressDialog clears it, and
 * the dialog cannot be cancelled by the user, so each show needs a later dismiss. saveModel and
 * loadSettingModel are a Gson round trip for a SettingOptionsModel under one key. The image
 * helpers give one marked stream to each parser in turn through OrientationReader or TypeReader
 * and rewind it between parsers.
 */
package app.workout.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import app.json.HeadersJsonRequest
import app.json.JsonCallback
import app.json.JsonErrorListener
import app.json.JsonResponseListener
import app.ui.CancelDialogListener
import app.ui.UpgradeDialogClickListener

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.applandeo.materialcalendarview.utils.CalendarProperties
import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel
import com.zendeno.audiolifts.R
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.request.target.Target
import com.facebook.FacebookSdk
import com.facebook.internal.Validate
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException

import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.io.StringWriter
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.json.JSONObject

object WorkoutUtils {
    /**
     * The one progress dialog the helpers manage; showProgressDialog replaces it and
     * dismissProgressDialog cancels it and sets it back to null.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null

    // One request queue for the whole app
    private var requestQueue: RequestQueue? = null

    /**
     * Saves a SettingOptionsModel object to a device's SharedPreferences
     * @param key Preference key.
     * @param obj Object to save in SharedPreferences
     */
    @JvmStatic
    fun saveModel(context: Context, key: String?, obj: SettingOptionsModel?) {
        // The same private preferences file is used by every save and load helper here, so keys
        // share one namespace.
        val sharedPref = context.getSharedPreferences("SharedStorage", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        val gson = Gson()
        val json: String
        // A null model is written as the JSON literal null, which loadSettingModel reads back as a
        // null result.
        if (obj == null) {
            val jsonElement = JsonNull.INSTANCE
            val stringWriter = StringWriter()
            try {
                val jsonWriter = gson.newJsonWriter(stringWriter)
                gson.toJson(jsonElement, jsonWriter)
            } catch (e: IOException) {
                throw JsonIOException(e)
            }
            json = stringWriter.toString()
        } else {
            // Serializing with the runtime class rather than the declared type keeps fields that a
            // subclass adds.
            val objClass: Class<*> = obj.javaClass
            val stringWriter = StringWriter()
            try {
                val jsonWriter = gson.newJsonWriter(stringWriter)
                gson.toJson(obj, objClass, jsonWriter)
            } catch (e: IOException) {
                throw JsonIOException(e)
            }
            json = stringWriter.toString()
        }
        editor.putString(key, json)
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // new string, so a load that follows at once sees it.
        editor.apply()
    }

    /**
     * Sets the abbreviated day labels of a calendar view, shifted by the first day of the week.
     *
     * @param textColor      Label color; 0 keeps the default color.
     * @param firstDayOfWeek First day of the week to determine offset.
     */
    @JvmStatic
    fun setAbbreviationsLabels(calendarView: View, textColor: Int, firstDayOfWeek: Int) {
        // Labels arrive in the fixed Monday-to-Sunday order of getDayLabels, and each one gets the
        // abbreviation at the shifted index.
        val labels = getDayLabels(calendarView)
        val days = calendarView.context.resources.getStringArray(R.array.material_calendar_day_abbreviations_array)
        var count = 0
        for (label in labels) {
            // The index runs from firstDayOfWeek - 1 and wraps at 7; with firstDayOfWeek 2 the
            // first label gets index 1 and the seventh gets (6 + 2 - 1) % 7 = 0.
            val dayOfWeek = ((count++) + (firstDayOfWeek) - 1) % 7
            label.text = days[dayOfWeek]
            if (textColor != 0) {
                label.setTextColor(textColor)
            }
        }
    }

    @JvmStatic
    fun addVolleyRequest(
        method: Int,
        url: String?,
        context: Context,
        params: Map<String?, String?>?,
        headers: HashMap<String?, String?>?,
        callback: JsonCallback?
    ) {
        // The queue is created on first use and kept for later calls; using the application
        // context keeps the long-lived queue from holding on to an activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.applicationContext)
        }
        // Success and failure both go to the same callback, through the response listener and the
        // error listener.
        val request = HeadersJsonRequest(
            method,
            url,
            JSONObject(params),
            JsonResponseListener(callback),
            JsonErrorListener(callback),
            headers
        )
        // A 20000 ms timeout, no retries and a backoff multiplier of 1.0, so a request that times
        // out fails once and is not sent again.
        request.setRetryPolicy(DefaultRetryPolicy(
            20000,
            0,
            1.0f
        ))
        requestQueue!!.add(request)
    }

    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun computeMd5(filename: String?): String {
        val file = File(filename)
        // use closes the stream whether the digest finishes or reading throws.
        BufferedInputStream(FileInputStream(file), 1024).use({ stream ->
            val digest = MessageDigest.getInstance("MD5")
            val bytes = ByteArray(1024)
            var read: Int
            while (true) {
                read = stream.read(bytes)
                // A read of 0 bytes adds nothing; only -1, end of stream, ends the loop.
                if (read > 0) {
                    digest.update(bytes, 0, read)
                }
                if (read == -1) {
                    break
                }
            }
            // Signum 1 reads the digest as unsigned, so no minus sign appears; leading zero digits
            // are padded, so every digest gives 32 characters.
            return String.format("%032x", BigInteger(1, digest.digest()))
        })
    }


    /**
     * Loads saved SettingOptionsModel object from a device's SharedPreferences
     *
     * @param key Preference key.
     * @return The saved object, or null if this key does not exist.
     */
    @JvmStatic
    fun loadSettingModel(context: Context, key: String?): SettingOptionsModel? {
        val sharedPref = context.getSharedPreferences("SharedStorage", Context.MODE_PRIVATE)
        val gson = Gson()
        var result: Any? = null
        // A key that was never saved gives null, so the method returns null without parsing.
        val json = sharedPref.getString(key, null)
        val type = object : TypeToken<SettingOptionsModel?>() {}.type
        if (json != null) {
            val stringReader = StringReader(json)
            val jsonReader = JsonReader(stringReader)
            jsonReader.isLenient = false
            var isEmpty = true
            jsonReader.isLenient = true
            try {
                // peek on an empty string throws EOFException while isEmpty is still true, so an
                // empty stored value also returns null.
                jsonReader.peek()
                isEmpty = false
                // A stored literal null makes the adapter return null, which also skips the
                // trailing-content check below.
                result = gson.getAdapter(TypeToken.get(type)).read(jsonReader)
            } catch (e: EOFException) {
                // An empty document reads as null
                if (!isEmpty) {
                    throw JsonSyntaxException(e)
                }
            } catch (e: IllegalStateException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonSyntaxException(e)
            } catch (e: AssertionError) {
                val error = AssertionError("AssertionError (GSON 2.8.8): " + e.message)
                error.initCause(e)
                throw error
            } finally {
                jsonReader.isLenient = false
            }
            // After a value is read, any further token makes the load fail instead of silently
            // ignoring extra text.
            if (result != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                } catch (e: MalformedJsonException) {
                    throw JsonSyntaxException(e)
                } catch (e: IOException) {
                    throw JsonIOException(e)
                }
            }
        }
        // The cast accepts null, so every path without a parsed object returns null.
        return result as SettingOptionsModel?
    }

    @JvmStatic
    fun isBetweenMinAndMax(day: Calendar, calendarProperties: CalendarProperties): Boolean {
        // A bound that is null does not limit the range; a day equal to a bound counts as inside,
        // since only strictly before the minimum or after the maximum fails.
        return !((calendarProperties.minimumDate != null && day.before(calendarProperties.minimumDate)) ||
                (calendarProperties.maximumDate != null && day.after(calendarProperties.maximumDate)))
    }

    @JvmStatic
    fun isEventDayWithLabelColor(day: Calendar, calendarProperties: CalendarProperties): Boolean {
        // With events turned off, no day is an event day.
        if (!calendarProperties.eventsEnabled) {
            return false
        }
        for (event in calendarProperties.eventDays) {
            // Calendar equality compares the exact instant and settings such as time zone, so the
            // day and the event time must match to the millisecond, for example both set to
            // midnight with setMidnight.
            if (event.calendar == day) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    val isNetworkAvailable: Boolean
        get() {
            // Reads the application context kept by the Facebook SDK, so that SDK has to be
            // initialized first; Validate.sdkInitialized throws otherwise.
            Validate.sdkInitialized()
            val connectivityManager =
                FacebookSdk.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            // A network counts only when one is active, available and connected; no active network
            // gives false.
            return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
        }

    @JvmStatic
    fun logSelectContent(item: String?, context: Context) {
        // Records a standard select-content event with the given text as the item name.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    @JvmStatic
    fun saveInt(context: Context, key: String?, value: Int) {
        try {
            val sharedPref = context.getSharedPreferences("SharedStorage", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putInt(key, value)
            editor.apply()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun saveString(context: Context, key: String?, value: String?) {
        try {
            val sharedPref = context.getSharedPreferences("SharedStorage", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString(key, value)
            editor.apply()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun setMidnight(calendar: Calendar): Calendar {
        // The same Calendar is changed in place and returned, so callers that must keep the
        // original clone it first, as isMonthBefore does.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    @JvmStatic
    fun shareWorkout(context: Context, name: String?, url: String?) {
        // Plain-text send intent; the receiving app gets a fixed subject and a message holding the
        // workout name and link.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        val shareText =
            "Hey! Try my workout $name using the Workout Timer app for your phone: \uD83D\uDCAA\uD83D\uDE4C\uD83D\uDCAA $url"

        // Build the intent
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Your Workout")
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)

        // Start the chooser for sharing
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                "Share via"
            )
        )
    }

    @JvmStatic
    fun formatTime(seconds: Int): String {
        // Minutes are not wrapped at an hour: 125 seconds gives 2 and 5, so "02:05", while 3725
        // seconds gives "62:05".
        val secs = (seconds % 60).toLong()
        val mins = TimeUnit.SECONDS.toMinutes(seconds.toLong())
        // The "00" pattern pads each part to at least two digits.
        val formatter: NumberFormat = DecimalFormat("00")
        val sb = StringBuilder()
        sb.append(formatter.format(mins))
        sb.append(":")
        sb.append(formatter.format(secs))
        return sb.toString()
    }

    @JvmStatic
    fun reformatDate(inputFormat: String, outputFormat: String, dateString: String?): String {
        var date: Date? = null
        val inputFormatter = SimpleDateFormat(inputFormat)
        try {
            date = inputFormatter.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            // A date that doesn't match inputFormat is shown as it came
            return dateString.orEmpty()
        }
        // Both formatters use the device's default locale and time zone.
        val outputFormatter = SimpleDateFormat(outputFormat)
        return outputFormatter.format(date)
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, message: String) {
        if (!expression) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun getDayLabels(view: View): List<TextView> {
        // The order here is fixed from Monday to Sunday; setAbbreviationsLabels relies on it when
        // it shifts labels by the first day of the week.
        return listOf<TextView>(
            view.findViewById(R.id.mondayLabel),
            view.findViewById(R.id.tuesdayLabel), view.findViewById(R.id.wednesdayLabel),
            view.findViewById(R.id.thursdayLabel), view.findViewById(R.id.fridayLabel),
            view.findViewById(R.id.saturdayLabel), view.findViewById(R.id.sundayLabel)
        )
    }

    @JvmStatic
    val currentTimestamp: String
        get() {
            val now = Calendar.getInstance().time

            // A new formatter per call keeps a non-thread-safe SimpleDateFormat from being shared;
            // the result is in device local time with a 24-hour clock.
            @SuppressLint("SimpleDateFormat") val df =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return df.format(now)
        }

    @JvmStatic
    fun getSavedInt(context: Context, key: String?): Int {
        val sharedPref = context.getSharedPreferences("SharedStorage", Context.MODE_PRIVATE)
        // A missing key reads as 0, so a stored 0 and an absent key look the same to callers.
        return sharedPref.getInt(key, 0)
    }

    @JvmStatic
    fun getMonthAndYearDate(calendar: Calendar, context: Context): String {
        val months = context.resources.getStringArray(R.array.material_calendar_months_array)
        // Calendar.MONTH runs from 0 to 11, matching the indexes of the months array; month and
        // year are separated by two spaces.
        return String.format(
            "%s  %s",
            months[calendar[Calendar.MONTH]],
            calendar[Calendar.YEAR]
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageOrientation(
        parsers: List<ImageHeaderParser?>,
        `is`: InputStream?, byteArrayPool: ArrayPool
    ): Int {
        if (`is` == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION
        }
        var toUse: InputStream = `is`
        // Parsers need to rewind, so a stream without mark support is wrapped in a buffered stream
        // that uses pooled arrays.
        if (!toUse.markSupported()) {
            toUse = RecyclableBufferedInputStream(toUse, byteArrayPool)
        }
        // The mark stays valid for up to 5 MiB of reading; a parser that reads past that can make
        // the reset after it fail with an IOException.
        toUse.mark(5 * 1024 * 1024)
        // Each parser reads from the marked start of the stream
        return getOrientationFromParsers(parsers, object : OrientationReader {
            override fun getOrientation(parser: ImageHeaderParser): Int {
                try {
                    return parser.getOrientation(toUse, byteArrayPool)
                } finally {
                    // Resetting in finally rewinds the stream even when a parser throws, before
                    // that exception leaves the method.
                    toUse.reset()
                }
            }
        })
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getOrientationFromParsers(
        parsers: List<ImageHeaderParser?>,
        reader: OrientationReader
    ): Int {
        // The first parser that returns a known orientation wins; an empty list or all-unknown
        // results give UNKNOWN_ORIENTATION.
        val parsersSize = parsers.size
        for (i in 0 until parsersSize) {
            val parser = parsers[i]
            // Entries must be non-null; a null parser throws at this point.
            val result = reader.getOrientation(parser!!)
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION
    }

    @JvmStatic
    fun getSavedString(context: Context, key: String?): String? {
        val sharedPref = context.getSharedPreferences("SharedStorage", Context.MODE_PRIVATE)
        // A missing key reads as an empty string, not null.
        return sharedPref.getString(key, "")
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageType(
        parsers: List<ImageHeaderParser?>,
        `is`: InputStream?, byteArrayPool: ArrayPool
    ): ImageHeaderParser.ImageType {
        if (`is` == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        }
        var toUse: InputStream = `is`
        if (!toUse.markSupported()) {
            toUse = RecyclableBufferedInputStream(toUse, byteArrayPool)
        }
        // Same mark-and-rewind scheme as getImageOrientation, allowing up to 5 MiB per parser.
        toUse.mark(5 * 1024 * 1024)
        // Each parser reads from the marked start of the stream
        return getImageTypeFromParsers(parsers, object : TypeReader {
            override fun getType(parser: ImageHeaderParser): ImageHeaderParser.ImageType {
                try {
                    return parser.getType(toUse)
                } finally {
                    toUse.reset()
                }
            }
        })
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageTypeFromParsers(
        parsers: List<ImageHeaderParser?>,
        reader: TypeReader
    ): ImageHeaderParser.ImageType {
        // The first parser that returns a type other than UNKNOWN wins; otherwise the result is
        // UNKNOWN.
        val parsersSize = parsers.size
        for (i in 0 until parsersSize) {
            val parser = parsers[i]
            val type = reader.getType(parser!!)
            if (type !== ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    @JvmStatic
    fun hideKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown in forced mode.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    @JvmStatic
    fun dismissProgressDialog() {
        // The field is cleared only when the dialog is showing; a dialog that is not showing stays
        // referenced.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.cancel()
            progressDialog = null
        }
    }

    @JvmStatic
    fun isMediaContentUri(uri: Uri?): Boolean {
        // True only for content URIs whose authority is MediaStore's; any other scheme or provider
        // gives false.
        return (uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme) && MediaStore.AUTHORITY == uri.authority
    }

    /**
     * Checks whether the month of calendar2 lies before the month of calendar1.
     *
     * @return false if either calendar is null
     */
    @JvmStatic
    fun isMonthBefore(calendar1: Calendar?, calendar2: Calendar?): Boolean {
        return if (calendar1 == null || calendar2 == null) {
            false
        } else {
            // Both calendars are cloned and moved to midnight on day 1, so only year and month
            // decide the result and the caller's calendars stay unchanged.
            val cal1 = calendar1.clone() as Calendar
            setMidnight(cal1)
            cal1[Calendar.DAY_OF_MONTH] = 1
            val cal2 = calendar2.clone() as Calendar
            setMidnight(cal2)
            cal2[Calendar.DAY_OF_MONTH] = 1
            cal2.before(cal1)
        }
    }

    @JvmStatic
    fun isWithinLimit(width: Int, height: Int): Boolean {
        // Glide's SIZE_ORIGINAL in either dimension fails at once; otherwise both limits are
        // inclusive, so 512 by 384 passes and 513 by 100 does not.
        return !(width == Target.SIZE_ORIGINAL || height == Target.SIZE_ORIGINAL) && width <= 512 && height <= 384
    }

    @JvmStatic
    fun showProgressDialog(context: Context) {
        // A dialog still showing is dismissed before the shared field is replaced.
        dismissProgressDialog()
        // show() creates and displays a dialog with no title or message, whose content is then
        // replaced with the custom spinner.
        progressDialog = ProgressDialog.show(context, null, null)
        // An indeterminate spinner tinted with one fixed color; SRC_IN keeps the drawable's shape
        // and replaces its color.
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyle)
        progressBar.getIndeterminateDrawable().setColorFilter(
            Color.parseColor("#0AC693"),
            PorterDuff.Mode.SRC_IN
        )
        // A transparent window background leaves only the spinner visible.
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog!!.setContentView(progressBar)
        // Back presses and outside touches do not close it, so only dismissProgressDialog removes
        // it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    @JvmStatic
    fun openTermsConditions(context: Context) {
        // Opens the terms page in whatever app handles web links.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness-app.example/terms-conditions/"))
        context.startActivity(intent)
    }

    @JvmStatic
    fun showPremiumDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Premium Version")
        builder.setMessage("Please upgrade to unlock all featured workouts, unlimited saves, and unlimited intervals")
        builder.setCancelable(true)
        // The upgrade and cancel actions are handled by separate listener objects.
        builder.setPositiveButton("Upgrade", UpgradeDialogClickListener(context))
        builder.setNegativeButton("Not Now", CancelDialogListener())
        val alertDialog = builder.create()
        alertDialog.show()
        // Buttons exist only after show(), so they are restyled after it; getButton would return
        // null before.
        val buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        buttonNegative.setBackgroundColor(Color.TRANSPARENT)
        buttonNegative.setTextColor(Color.BLACK)
        val buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        buttonPositive.setBackgroundColor(Color.TRANSPARENT)
        buttonPositive.setTextColor(Color.BLACK)
    }

    @JvmStatic
    fun openPrivacyPolicy(context: Context) {
        // Opens the privacy policy page in whatever app handles web links.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness-app.example/privacy-policy/"))
        context.startActivity(intent)
    }

    @JvmStatic
    fun showToast(context: Context?, msg: String?) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        // If reading the toast's view throws, the catch still shows the toast.
        try {
            if (toast.view!!.isShown) {
                toast.cancel()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (toast.view!!.isShown)toast.cancel()
            }
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
            toast.show()
        }
    }
}

// As Glide's own (private) readers: getImageOrientation and getImageType hand one to each parser
interface OrientationReader {
    /**
     * Returns the orientation one parser finds, or UNKNOWN_ORIENTATION so that the next parser is
     * tried.
     */
    @Throws(IOException::class)
    fun getOrientation(parser: ImageHeaderParser): Int
}

/**
 * Counterpart of OrientationReader for image types: getImageType hands it each parser, and UNKNOWN
 * moves on to the next one.
 */
interface TypeReader {
    @Throws(IOException::class)
    fun getType(parser: ImageHeaderParser): ImageHeaderParser.ImageType
}
