/*
 * One DailyDouaa row; isActive is stored as 1 or 0.
 */
package app.data.model;

public class DailyDouaa {

    public Long id;

    public String title;

    public String description;

    public boolean isActive;

}
