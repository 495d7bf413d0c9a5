package app.quiz;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.geodata.Question;
import app.geodata.QuizSession;
import app.modes.ModeFactory;

/**
 * Builds the host's QuizViewModel for a mode, or a page's state for the question with the
 * given id (the current one, or the previous one while the pages change), then restores the
 * saved values when there are any.
 */
public final class QuizViewModelFactory implements ViewModelProvider.Factory {
    public final String modeName;
    public final int questionId;
    public final Bundle savedState;

    public QuizViewModelFactory(String modeName, int questionId, Bundle savedState) {
        this.modeName = modeName;
        this.questionId = questionId;
        this.savedState = savedState;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> type) {
        QuizSession game = ModeFactory.getQuizMode(modeName);
        StateRestorable model;
        if (type == QuizViewModel.class) {
            model = new QuizViewModel(game);
        } else {
            Question question = game.currentQuestion;
            if (question == null || question.id != questionId) question = game.previousQuestion;
            if (question != null && question.id != questionId) question = null;
            try {
                model = (StateRestorable) type.getConstructor(Question.class).newInstance(question);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        if (savedState != null) model.restoreState(savedState);
        return type.cast(model);
    }
}
