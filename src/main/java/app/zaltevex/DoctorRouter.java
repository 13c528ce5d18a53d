package app.zaltevex;

/**
 * Сервис для роутинга из диалога
 */
public interface DoctorRouter {

	/**
	 * Первичное действие кроме закрытия диалога
	 */
	void performPrimaryAction();

	/**
	 * Закрытие диалога
	 */
	void close();
}
