package app.data.dao;

/**
 * Declares no methods. ZekrDaoImpl is its implementation.
 */
public interface ZekrDao {

}
