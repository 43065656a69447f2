package app.screens;

/**
 * The remote settings' answer: AnswerConfig or ErrorAnswer.
 */
public abstract class AnswerResult {
}
