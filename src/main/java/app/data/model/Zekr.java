/*
 * One Zekr row; id can be null, category and repeat cannot.
 */
package app.data.model;

public class Zekr {

    public Long id;

    public int category;

    public String categoryTitle;

    public String zekr;

    public int repeat;

    public String bless;

}
