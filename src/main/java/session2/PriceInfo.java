/*
 * An immutable set of ten price strings assembled by a fluent builder. Each builder setter stores
 * one field and returns the builder, and build hands the builder to the private constructor, which
 * copies every field. The class implements Serializable, so a built instance can go into a Bundle
 * or Intent as a Serializable extra; all its fields are Strings.
 */
package session2;

/**
 * The price texts of a consultation offer: titles, price lines and disclaimers, as the backend
 * words them. Built through PriceInfoBuilder.
 */
public class PriceInfo implements java.io.Serializable {

  /**
   * Every field is null unless the builder set it.
   */
  private final String disclaimerPatient;
  private final String expirationDescription;
  private final String startTitle;
  private final String consultationPriceText;
  private final String disclaimerDoctor;
  private final String legalDisclaimer;
  private final String consultationPriceTitle;
  /**
   * The old price, discount percent and actual price are separate preformatted texts; nothing here
   * computes one from another.
   */
  private final String oldPriceText;
  private final String discountPercentText;
  private final String actualPriceText;

  /**
   * Copies all ten fields. A field added to the builder but not copied here would always read as
   * null.
   */
  private PriceInfo(PriceInfoBuilder b) {
    disclaimerPatient = b.disclaimerPatient;
    expirationDescription = b.expirationDescription;
    startTitle = b.startTitle;
    consultationPriceText = b.consultationPriceText;
    disclaimerDoctor = b.disclaimerDoctor;
    legalDisclaimer = b.legalDisclaimer;
    consultationPriceTitle = b.consultationPriceTitle;
    oldPriceText = b.oldPriceText;
    discountPercentText = b.discountPercentText;
    actualPriceText = b.actualPriceText;
  }

  public String getDisclaimerPatient() {
    return disclaimerPatient;
  }

  public String getExpirationDescription() {
    return expirationDescription;
  }

  public String getStartTitle() {
    return startTitle;
  }

  public String getConsultationPriceText() {
    return consultationPriceText;
  }

  public String getDisclaimerDoctor() {
    return disclaimerDoctor;
  }

  public String getLegalDisclaimer() {
    return legalDisclaimer;
  }

  public String getConsultationPriceTitle() {
    return consultationPriceTitle;
  }

  public String getOldPriceText() {
    return oldPriceText;
  }

  public String getDiscountPercentText() {
    return discountPercentText;
  }

  public String getActualPriceText() {
    return actualPriceText;
  }

  /**
   * The builder does not implement Serializable; only the built PriceInfo does.
   */
  public static final class PriceInfoBuilder {
    private String disclaimerPatient;
    private String expirationDescription;
    private String startTitle;
    private String consultationPriceText;
    private String disclaimerDoctor;
    private String legalDisclaimer;
    private String consultationPriceTitle;
    private String oldPriceText;
    private String discountPercentText;
    private String actualPriceText;

    public PriceInfoBuilder disclaimerPatient(String disclaimerPatient) {
      this.disclaimerPatient = disclaimerPatient;
      return this;
    }

    public PriceInfoBuilder expirationDescription(String expirationDescription) {
      this.expirationDescription = expirationDescription;
      return this;
    }

    public PriceInfoBuilder startTitle(String startTitle) {
      this.startTitle = startTitle;
      return this;
    }

    public PriceInfoBuilder consultationPriceText(String consultationPriceText) {
      this.consultationPriceText = consultationPriceText;
      return this;
    }

    public PriceInfoBuilder disclaimerDoctor(String disclaimerDoctor) {
      this.disclaimerDoctor = disclaimerDoctor;
      return this;
    }

    public PriceInfoBuilder legalDisclaimer(String legalDisclaimer) {
      this.legalDisclaimer = legalDisclaimer;
      return this;
    }

    public PriceInfoBuilder consultationPriceTitle(String consultationPriceTitle) {
      this.consultationPriceTitle = consultationPriceTitle;
      return this;
    }

    public PriceInfoBuilder oldPriceText(String oldPriceText) {
      this.oldPriceText = oldPriceText;
      return this;
    }

    public PriceInfoBuilder discountPercentText(String discountPercentText) {
      this.discountPercentText = discountPercentText;
      return this;
    }

    public PriceInfoBuilder actualPriceText(String actualPriceText) {
      this.actualPriceText = actualPriceText;
      return this;
    }

    /**
     * Returns a new instance on each call, so one builder can produce several offers that differ
     * in a field or two.
     */
    public PriceInfo build() {
      return new PriceInfo(this);
    }
  }
}
