/*
 * Names two parts of a slider: the thumb and the track.
 */
package unnamed;

public enum SliderPart {
    THUMB,
    TRACK,
}
