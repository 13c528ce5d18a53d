package app.serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;

/**
 * Turns a Serializable into a Base64 string that fits a preference or a WorkManager Data entry,
 * and back. null stays null both ways.
 */
public final class SerializationUtil {

    private SerializationUtil() {
    }

    public static String serialize(Serializable value) {
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot serialize " + value.getClass().getName(), e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    public static Serializable deserialize(String value) {
        if (value == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(value)))) {
            return (Serializable) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // A value written by another version of a class reads as absent.
            return null;
        }
    }
}
