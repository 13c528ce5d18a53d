/*
 * Immutable product list with a total, created only through its builder.
 */
package session2;

import java.util.Collections;
import java.util.List;

public class Catalog {

  private final List<Product> products;
  private final int total;

  private Catalog(Builder b) {
    // The list is wrapped read-only but the builder's list is not copied, so later changes to that
    // list show through; build throws NullPointerException if products was never set.
    products = Collections.unmodifiableList(Builder.readProducts(b));
    total = Builder.readTotal(b);
  }

  public List<Product> getProducts() {
    return products;
  }

  public int getTotal() {
    return total;
  }

  public static final class Builder {

    private List<Product> products;
    private int total;

    private static List readProducts(Builder b) {
      return b.products;
    }

    private static int readTotal(Builder b) {
      return b.total;
    }

    public Builder products(List<Product> products) {
      this.products = products;
      return this;
    }

    public Builder total(int total) {
      this.total = total;
      return this;
    }

    public Catalog build() {
      return new Catalog(this);
    }
  }
}
