package app.data.dao;

import androidx.lifecycle.LiveData;

import app.data.model.DailyDouaa;

/**
 * Reads one douaa by id, clears the table and inserts rows. DailyDouaaDaoImpl is its implementation.
 */
public interface DailyDouaaDao {
    LiveData<DailyDouaa> getDouaaById(long id);

    void deleteAll();

    void insert(DailyDouaa douaa);
}
