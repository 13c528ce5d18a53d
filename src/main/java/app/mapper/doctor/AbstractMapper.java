package app.mapper.doctor;

/**
 * Конвертирует данные указанного типа.
 * @param <T1> тип входных данных.
 * @param <T2> тип выходных данных.
 */
public abstract class AbstractMapper<T1, T2> {


}
