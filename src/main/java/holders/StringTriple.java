/*
 * The three public string fields start null and can be written directly or through the setters;
 * reads go through the fields or the two getters.
 */
package holders;

/**
 * Container class that stores 3 strings.
 */
public class StringTriple {
    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public String first;
    public String second;
    public String third;
}
