package app.utils;

import android.os.Handler;
import android.os.Looper;

import com.galsaro.azkar.R;

import app.ads.PrefsHelper;
import app.ads.ResponseBodyCallback;
import app.callbacks.ResultCallback;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Arabic month names and digits, and the download of a sheet from the sheet server.
 */
public class ArabicText {

    /**
     * GET {base}{sheet}, where base is R.string.sheets_url.
     */
    public interface SheetService {
        @GET("{sheet}")
        Call<ResponseBody> getSheet(@Path("sheet") String sheet);
    }

    private static final String[] HIJRI_MONTHS = {
            "محرم", "صفر", "ربيع الأول", "ربيع الآخر", "جمادى الأولى", "جمادى الآخرة",
            "رجب", "شعبان", "رمضان", "شوال", "ذو القعدة", "ذو الحجة"
    };

    private static final String[] GREGORIAN_MONTHS = {
            "يناير", "فبراير", "مارس", "أبريل", "مايو", "يونيو",
            "يوليو", "أغسطس", "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر"
    };

    /**
     * Requires PrefsHelper.context. The callback runs on the main thread.
     */
    public static void fetch(String sheetName, ResultCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PrefsHelper.context.getString(R.string.sheets_url))
                .callbackExecutor(mainHandler::post)
                .build();
        retrofit.create(SheetService.class).getSheet(sheetName).enqueue(new ResponseBodyCallback(callback));
    }

    /**
     * month0to11 as Calendar.MONTH of the Hijri calendar: 0 is Muharram.
     */
    public static String hijriMonthName(int month0to11) {
        return HIJRI_MONTHS[month0to11];
    }

    /**
     * month1to12: 1 is January.
     */
    public static String gregorianMonthName(int month1to12) {
        return GREGORIAN_MONTHS[month1to12 - 1];
    }

    /**
     * Writes n with the Arabic-Indic digits.
     */
    public static String toArabicDigits(int n) {
        StringBuilder builder = new StringBuilder();
        for (char c : String.valueOf(n).toCharArray()) {
            builder.append(c >= '0' && c <= '9' ? (char) ('٠' + (c - '0')) : c);
        }
        return builder.toString();
    }
}
