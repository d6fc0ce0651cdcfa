package app.data.dao;

import androidx.lifecycle.LiveData;

import app.data.model.Zekr;

import java.util.List;

/**
 * Reads the azkar of one category. ZekrDaoImpl is its implementation.
 */
public interface ZekrDao {
    LiveData<List<Zekr>> getAzkarByCategory(int category);
}
