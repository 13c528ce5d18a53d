/*
 * Abstract base for a named chart series: public name, unit, count and flags fields plus an
 * ordered list of key/value points, all starting null, zero or empty, with toString listing every
 * point.
 */
package chart;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public abstract class Series {

    public int flags;
    public ArrayList<Point> points;
    public int count;
    public String name;
    public String unit;

    public Series() {
        this.name = null;
        this.count = 0;
        this.unit = null;
        this.flags = 0;
        this.points = new ArrayList<>();
    }

    @Override
    public String toString() {
        String res = name;
        NumberFormat numberFormat = new DecimalFormat("##.##");
        for (Point point : points) {
            // Values round to at most two decimals, so key 3 with value 1.234f appends "[3 , 1.23]
            // "; a null name makes the string start with "null".
            res += "[" + point.key + " , " + numberFormat.format(point.value) + "] ";
        }
        return res;
    }

    static public class Point {
        public float value;
        public int key;
    }

}
