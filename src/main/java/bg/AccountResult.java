package bg;

/**
 * What saving or updating the account answers: its data tell whether the server took the
 * profile's data as valid (a birth date out of range is refused).
 */
public final class AccountResult {

    private final Data data;

    public AccountResult(boolean valid) {
        this.data = new Data(valid);
    }

    public Data getData() {
        return data;
    }

    public static final class Data {

        private final boolean valid;

        public Data(boolean valid) {
            this.valid = valid;
        }

        public boolean isValid() {
            return valid;
        }
    }
}
