package d.f.p5.b;

import d.f.m3;

import java.util.List;
import java.util.Set;

/**
 * Storage contract for outcome data: notification ids, key-value outcomes, b_2 sources that are
 * saved, updated, listed and deleted, counted events with an m3 callback, and merging event lists
 * by name.
 */
public interface OutcomeEventsCache {
   Set<String> getNotificationIds();

   void saveOutcome(String key, String value);

   void saveNotificationIds(Set<String> notificationIds);

   void saveOutcomeSource(b_2 source);

   void updateOutcomeSource(b_2 source);

   void saveEvent(String name, int count, b_2 source, m3 callback);

   List<b_2> getAllOutcomeSources();

   void deleteOutcomeSource(b_2 source);

   List<d.f.n5.c.a_2> mergeOutcomeEvents(String name, List<d.f.n5.c.a_2> events);
}
