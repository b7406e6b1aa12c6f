package com.hp.ov.activator.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Binary column helpers shared by the beans.
 */
public class DBUtils {

    /**
     * Binds the bytes as a binary stream of their length.
     */
    public static void setByteArrayStream(int index, PreparedStatement ps, byte[] data) throws SQLException {
        ps.setBinaryStream(index, new ByteArrayInputStream(data), data.length);
    }

    /**
     * Reads the whole stream. A null stream (a NULL column) gives null.
     */
    public static byte[] getByteArrayFromBinaryStream(InputStream in) throws SQLException {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            return stream.readAllBytes();
        } catch (IOException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }

    /**
     * Binds the Java-serialized bytes of the object.
     */
    public static void setObjectStream(int index, PreparedStatement ps, Object value) throws SQLException {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            oos.close();
            setByteArrayStream(index, ps, baos.toByteArray());
        } catch (IOException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }
}
