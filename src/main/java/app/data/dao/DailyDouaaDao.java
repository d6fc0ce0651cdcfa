package app.data.dao;

/**
 * Declares no methods. DailyDouaaDaoImpl is its implementation.
 */
public interface DailyDouaaDao {

}
