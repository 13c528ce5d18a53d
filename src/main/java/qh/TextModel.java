/*
 * Adds a text string and, unlike the other models in this package, includes it in equals and
 * hashCode along with the inherited value.
 */
package qh;

import androidx.annotation.NonNull;

public class TextModel extends BaseModel {
  public String text;

  @NonNull
  public String getText() {
    return text;
  }

  public void setText(@NonNull String text) {
    this.text = text;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Lets BaseModel compare value first; text is compared only after that passes.
    if (!super.equals(o)) {
      return false;
    }

    TextModel textModel = (TextModel) o;

    return text != null ? text.equals(textModel.text) : textModel.text == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Combines the two hashes as value hash times 31 plus text hash, with a null counting as 0.
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }
}
