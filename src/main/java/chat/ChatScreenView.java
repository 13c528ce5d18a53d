package chat;

import java.util.List;

import app.ui.base2.BaseView;

import qh.BaseModel;

/**
 * ChatScreenView part in MVP architecture
 */
public interface ChatScreenView extends BaseView {
    /**
     * showProgress and both showError variants used by ChatViewState come from BaseView.
     */
    void showChat(List<BaseModel> items);
}
