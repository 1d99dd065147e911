/*
 * Combines elapsed-time reading with ordering, giving comparable time marks.
 */
package app.time

interface TimeMark : ElapsedTimeSource, Comparable<TimeMark>
