/*
 * Computes one day's six prayer times for a location and a set of parameters, all in the
 * constructor, and stores them as final Date fields. It builds the UTC date and its day of year
 * and derives tomorrow's date. It then takes dhuhr, sunrise and sunset from a d.b.a.i.d_2 built
 * for today and the next sunrise from one built for tomorrow. Asr, fajr and isha come from angles,
 * night portions or seasonal tables indexed by adjustedDay. Each time finally gets two minute
 * offsets and CalendarUtil.roundedMinute; a missing base time or asr leaves all six null.
 */
package d.b.a;

import com.batoulapps.adhan.data.CalendarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PrayerTimes {
    /**
     * Either all six fields are filled or all six are null; this is decided at the end of the
     * constructor.
     */
    public final Date fajr;
    public final Date sunrise;
    public final Date dhuhr;
    public final Date asr;
    public final Date maghrib;
    public final Date isha;

    public PrayerTimes(c_2 userCoordinates, d.b.a.h.a_2 localDate, b_2 parameters) {
        Date fajrDate;
        Date ishaDate;
        Date asrDate;

        a_2 moonSighting = a_2.MOON_SIGHTING_COMMITTEE;
        int calendarYear = localDate.a;
        int calendarMonth = localDate.b;
        int calendarDay = localDate.c;
        Calendar calendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Calendar months start at 0, so the one-based month is reduced by 1 here and the tomorrow
        // date adds 1 back. The UTC calendar keeps the day of year independent of the device zone.
        calendar.set(calendarYear, calendarMonth - 1, calendarDay, 0, 0, 0);
        Date date = calendar.getTime();
        Calendar dayCalendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC"));
        dayCalendar.setTime(date);
        int dayOfYear = dayCalendar.get(Calendar.DAY_OF_YEAR);
        // Adding one day through the calendar rolls over month and year ends, so tomorrow is
        // always a valid date.
        Date nextDate = CalendarUtil.add(date, 1, Calendar.DATE);
        Calendar tomorrowCalendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC"));
        tomorrowCalendar.setTime(nextDate);
        d.b.a.h.a_2 tomorrow = new d.b.a.h.a_2(tomorrowCalendar.get(Calendar.YEAR),
                tomorrowCalendar.get(Calendar.MONTH) + 1, tomorrowCalendar.get(Calendar.DATE));

        d.b.a.i.d_2 todaysPrayerTimes = new d.b.a.i.d_2(localDate, userCoordinates);

        // A null from b_2.b becomes a null Date instead of failing here. The check below then
        // skips every derived time when any of dhuhr, sunrise, sunset or tomorrow's sunrise is
        // null.
        d.b.a.h.b_2 transitTime = d.b.a.h.b_2.b(todaysPrayerTimes.a);
        Date dhuhrDate;
        if (transitTime == null) {
            dhuhrDate = null;
        } else {
            dhuhrDate = transitTime.a(localDate);
        }

        d.b.a.h.b_2 sunriseTime = d.b.a.h.b_2.b(todaysPrayerTimes.b_4);
        Date sunriseDate;
        if (sunriseTime == null) {
            sunriseDate = null;
        } else {
            sunriseDate = sunriseTime.a(localDate);
        }

        d.b.a.h.b_2 sunsetTime = d.b.a.h.b_2.b(todaysPrayerTimes.c);
        Date sunsetDate;
        if (sunsetTime == null) {
            sunsetDate = null;
        } else {
            sunsetDate = sunsetTime.a(localDate);
        }

        d.b.a.h.b_2 tomorrowsSunriseTime = d.b.a.h.b_2.b(new d.b.a.i.d_2(tomorrow, userCoordinates).b_4);

        boolean hasMissingTimes;
        if (dhuhrDate != null && sunriseDate != null && sunsetDate != null && tomorrowsSunriseTime != null) {
            hasMissingTimes = false;
        } else {
            hasMissingTimes = true;
        }

        if (!hasMissingTimes) {
            // Only ordinals 0 and 1 are accepted; any other constant throws before asr is
            // computed.
            int madhab = parameters.e.ordinal();
            d.b.a.i.b_2 shadowLength;
            if (madhab == 0) {
                shadowLength = d.b.a.i.b_2.SINGLE;
            } else if (madhab == 1) {
                shadowLength = d.b.a.i.b_2.DOUBLE;
            } else {
                throw new IllegalArgumentException("Invalid Madhab");
            }
            double theta = Math.abs(todaysPrayerTimes.d.a - todaysPrayerTimes.e.a);
            double denom = Math.tan(Math.toRadians(theta)) + shadowLength.b;
            // The asr angle is atan(1 / (tan(theta) + b)): with theta 0 and b 1 it is atan(1) = 45
            // degrees, and with b 2 it is about 26.6 degrees.
            double angle = Math.toDegrees(Math.atan(1.0d / denom));
            d.b.a.h.b_2 asrTime = d.b.a.h.b_2.b(todaysPrayerTimes.a(angle, true));

            if (asrTime != null) {
                asrDate = asrTime.a(localDate);
            } else {
                asrDate = null;
            }

            // length of the night in milliseconds, from sunset to the next sunrise
            long diff = tomorrowsSunriseTime.a(tomorrow).getTime() - sunsetDate.getTime();
            d.b.a.h.b_2 fajrTime = d.b.a.h.b_2.b(todaysPrayerTimes.a(-parameters.b, false));

            if (fajrTime != null) {
                fajrDate = fajrTime.a(localDate);
            } else {
                fajrDate = null;
            }

            if (parameters.a == moonSighting && userCoordinates.a >= 55.0d) {
                // At a latitude of 55 or more under MOON_SIGHTING_COMMITTEE, fajr is one seventh
                // of the night before sunrise. An 8-hour night of 28,800,000 ms gives 28800000 /
                // 7000 = 4114 seconds, divided as a long before the int cast.
                fajrDate = CalendarUtil.add(sunriseDate, (int) (diff / 7000L) * -1, Calendar.SECOND);
            }

            int highLatitudeRule = parameters.f.ordinal();
            b_2.b_3 nightPortions;
            // Ordinal 0 takes half the night for both portions and 1 takes one seventh. Ordinal 2
            // divides parameters.b and parameters.c by 60, so 18 gives 0.3. Any other ordinal
            // throws, even under moon sighting, where the portions go unused.
            if (highLatitudeRule == 0) {
                nightPortions = new b_2.b_3(0.5d, 0.5d, null);
            } else if (highLatitudeRule == 1) {
                nightPortions = new b_2.b_3(0.14285714285714285d, 0.14285714285714285d, null);
            } else if (highLatitudeRule == 2) {
                nightPortions = new b_2.b_3(parameters.b / 60.0d, parameters.c / 60.0d, null);
            } else {
                throw new IllegalArgumentException("Invalid high latitude rule");
            }

            Date fajrSafeDate;
            if (parameters.a == moonSighting) {
                // seasonal twilight length in minutes, interpolated over the days since the winter solstice
                double lat = userCoordinates.a;
                int year = localDate.a;
                // Each anchor grows with |latitude|. The minutes are interpolated linearly along
                // days 0, 91, 137 and 183, then back through 137 at day 229 and 91 at day 275 to 0
                // at year end. At latitude 50 on day 0 this gives 75 + 26.045 = 101.045 minutes,
                // rounded to 6063 seconds before sunrise; at latitude 0 every anchor is 75.
                double minutesAtDay0 = 75.0d + (0.5209090909090909d * Math.abs(lat));
                double minutesAtDay91 = 75.0d + (0.35345454545454547d * Math.abs(lat));
                double minutesAtDay137 = 75.0d + (0.5952727272727273d * Math.abs(lat));
                double minutesAtDay183 = 75.0d + (0.8745454545454546d * Math.abs(lat));
                int adjustedDay = adjustedDay(dayOfYear, year, lat);
                double minutes = adjustedDay < 91 ? minutesAtDay0 + (((minutesAtDay91 - minutesAtDay0) / 91.0d) * adjustedDay)
                        : adjustedDay < 137 ? minutesAtDay91 + (((minutesAtDay137 - minutesAtDay91) / 46.0d) * (adjustedDay - 91))
                        : adjustedDay < 183 ? minutesAtDay137 + (((minutesAtDay183 - minutesAtDay137) / 46.0d) * (adjustedDay - 137))
                        : adjustedDay < 229 ? minutesAtDay183 + (((minutesAtDay137 - minutesAtDay183) / 46.0d) * (adjustedDay - 183))
                        : adjustedDay < 275 ? minutesAtDay137 + (((minutesAtDay91 - minutesAtDay137) / 46.0d) * (adjustedDay - 229))
                        : minutesAtDay91 + (((minutesAtDay0 - minutesAtDay91) / 91.0d) * (adjustedDay - 275));
                fajrSafeDate = CalendarUtil.add(sunriseDate, -(int) Math.round(minutes * 60.0d), Calendar.SECOND);
            } else {
                // Otherwise the safe fajr is the chosen portion of the night before sunrise: 0.5
                // of an 8-hour night is 14,400 seconds.
                fajrSafeDate = CalendarUtil.add(sunriseDate, (int) (long) (nightPortions.a * diff / 1000.0d) * -1, Calendar.SECOND);
            }

            // Fajr keeps the later of the computed and safe times, and a missing computed time
            // falls back to the safe one, so fajrDate is non-null from here on.
            if (fajrDate == null || fajrDate.before(fajrSafeDate)) {
                fajrDate = fajrSafeDate;
            }

            int ishaInterval = parameters.d_4;
            // A positive interval places isha that many minutes after sunset, so 90 gives 5,400
            // seconds, and skips the angle and seasonal rules entirely.
            if (ishaInterval > 0) {
                ishaDate = CalendarUtil.add(sunsetDate, ishaInterval * 60, Calendar.SECOND);
            } else {

                d.b.a.h.b_2 ishaTime = d.b.a.h.b_2.b(todaysPrayerTimes.a(-parameters.c, true));

                Date ishaAngleDate;
                if (ishaTime != null) {
                    ishaAngleDate = ishaTime.a(localDate);
                } else {
                    ishaAngleDate = null;
                }

                if (parameters.a == moonSighting && userCoordinates.a >= 55.0d) {
                    ishaAngleDate = CalendarUtil.add(sunsetDate, (int) (diff / 7000L), Calendar.SECOND);
                }
                if (parameters.a == moonSighting) {
                    // seasonal twilight length in minutes, interpolated over the days since the winter solstice
                    double latitude = userCoordinates.a;
                    int year2 = localDate.a;
                    // Same seasonal scheme as for fajr but with other slopes. The day-137 anchor
                    // falls with latitude: at latitude 60 it is 75 - 10.05 = 64.95 minutes.
                    double minutesAtDay0 = 75.0d + (0.46545454545454545d * Math.abs(latitude));
                    double minutesAtDay91 = 75.0d + (0.03727272727272727d * Math.abs(latitude));
                    double minutesAtDay137 = 75.0d - (0.16745454545454547d * Math.abs(latitude));
                    double minutesAtDay183 = 75.0d + (0.11163636363636363d * Math.abs(latitude));
                    int adjustedDay2 = adjustedDay(dayOfYear, year2, latitude);
                    double minutes = adjustedDay2 < 91 ? minutesAtDay0 + (((minutesAtDay91 - minutesAtDay0) / 91.0d) * adjustedDay2)
                            : adjustedDay2 < 137 ? minutesAtDay91 + (((minutesAtDay137 - minutesAtDay91) / 46.0d) * (adjustedDay2 - 91))
                            : adjustedDay2 < 183 ? minutesAtDay137 + (((minutesAtDay183 - minutesAtDay137) / 46.0d) * (adjustedDay2 - 137))
                            : adjustedDay2 < 229 ? minutesAtDay183 + (((minutesAtDay137 - minutesAtDay183) / 46.0d) * (adjustedDay2 - 183))
                            : adjustedDay2 < 275 ? minutesAtDay137 + (((minutesAtDay91 - minutesAtDay137) / 46.0d) * (adjustedDay2 - 229))
                            : minutesAtDay91 + (((minutesAtDay0 - minutesAtDay91) / 91.0d) * (adjustedDay2 - 275));
                    ishaDate = CalendarUtil.add(sunsetDate, (int) Math.round(minutes * 60.0d), Calendar.SECOND);
                } else {
                    ishaDate = CalendarUtil.add(sunsetDate, (int) (long) (nightPortions.b * diff / 1000.0d), Calendar.SECOND);
                }
                // Isha keeps the earlier of the angle time and the seasonal or night-portion time.
                // A missing angle time leaves the latter, so ishaDate is non-null here.
                if (ishaAngleDate != null && !ishaAngleDate.after(ishaDate)) {
                    ishaDate = ishaAngleDate;
                }
            }
        } else {
            ishaDate = null;
            fajrDate = null;
            asrDate = null;
            dhuhrDate = null;
            sunriseDate = null;
            sunsetDate = null;
        }
        // A null asr also nulls every field, even when the other five were found. Each time gets
        // its parameters.g offset and then its parameters.h offset in minutes before rounding.
        if (!hasMissingTimes && asrDate != null) {
            this.fajr = CalendarUtil.roundedMinute(CalendarUtil.add(CalendarUtil.add(fajrDate, parameters.g.a, Calendar.MINUTE), parameters.h.a, Calendar.MINUTE));
            this.sunrise = CalendarUtil.roundedMinute(CalendarUtil.add(CalendarUtil.add(sunriseDate, parameters.g.b, Calendar.MINUTE), parameters.h.b, Calendar.MINUTE));
            this.dhuhr = CalendarUtil.roundedMinute(CalendarUtil.add(CalendarUtil.add(dhuhrDate, parameters.g.c, Calendar.MINUTE), parameters.h.c, Calendar.MINUTE));
            this.asr = CalendarUtil.roundedMinute(CalendarUtil.add(CalendarUtil.add(asrDate, parameters.g.d, Calendar.MINUTE), parameters.h.d, Calendar.MINUTE));
            this.maghrib = CalendarUtil.roundedMinute(CalendarUtil.add(CalendarUtil.add(sunsetDate, parameters.g.e, Calendar.MINUTE), parameters.h.e, Calendar.MINUTE));
            this.isha = CalendarUtil.roundedMinute(CalendarUtil.add(CalendarUtil.add(ishaDate, parameters.g.f, Calendar.MINUTE), parameters.h.f, Calendar.MINUTE));
        } else {
            this.fajr = null;
            this.sunrise = null;
            this.dhuhr = null;
            this.asr = null;
            this.maghrib = null;
            this.isha = null;
        }
    }

    /** Day counted from the winter solstice of the hemisphere the latitude lies in. */
    public static int adjustedDay(int day, int year, double latitude) {
        boolean leap;
        int d, dayAdjust, result;
        if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
            leap = true;
        } else {
            leap = false;
        }
        if (leap) {
            d = 173;
        } else {
            d = 172;
        }
        if (leap) {
            dayAdjust = 366;
        } else {
            dayAdjust = 365;
        }
        // Latitude 0 counts as north, where the day is shifted by 10 and wrapped: day 360 of a
        // 365-day year gives 370 - 365 = 5. In the south, days count from day 172, or 173 in a
        // leap year, so day 100 of a leap year gives -73, wrapped to 366 - 73 = 293.
        if (latitude >= 0.0d) {
            int i2 = day + 10;
            if (i2 < dayAdjust) {
                result = i2;
            } else {
                result = i2 - dayAdjust;
            }
        } else {
            int i3 = day - d;
            if (i3 < 0) {
                return dayAdjust + i3;
            }
            return i3;
        }
        return result;
    }
}
