/*
 * Adds no fields, so its log carries only the inherited Clippy, profile and device fields, with
 * setters returning ToWishList.
 */
package dk.symero.cloudlogger.log.v1;

public class ToWishList extends ClippyLogObject<ToWishList> {
}
