package app.service;

import app.message.Message;

/**
 * Maps one Message to another; implementations define the conversion.
 */
public interface Converter {
    Message convert(Message message);
}
