package d.b.a;

/**
 * Stand-in for adhan's CalculationMethod under its shortened name: the same methods, by name.
 */
public enum a_2 {
    MUSLIM_WORLD_LEAGUE, EGYPTIAN, KARACHI, UMM_AL_QURA, DUBAI, MOON_SIGHTING_COMMITTEE, NORTH_AMERICA, KUWAIT, QATAR,
    SINGAPORE, OTHER
}
