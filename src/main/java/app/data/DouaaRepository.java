/*
 * Gets both DAOs from AppDatabase.instance when it is constructed, so that instance must already
 * be set.
 */
package app.data;

import com.galsaro.azkar.models.database.AppDatabase;

import app.data.dao.DailyDouaaDao;
import app.data.dao.ZekrDao;

public class DouaaRepository {

    public ZekrDao zekrDao;

    public DailyDouaaDao dailyDouaaDao;

    public DouaaRepository(){
        zekrDao = AppDatabase.instance.zekrDao();
        dailyDouaaDao = AppDatabase.instance.dailyDouaaDao();
    }



}
