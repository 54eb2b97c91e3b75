/*
 * A callback that receives a position, which the snap helper uses to report the snapped item.
 */
package app.snap;

interface ScrollListener {

    void setPosition(int position);
}
