package app.video;

/** What a stream conversion hands on (the mapper's result). */
public interface StreamOutput {
}
