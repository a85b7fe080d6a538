// Stands in for an ExoPlayer listener type (AnalyticsListener) that merged lambdas only cast to.
package events;

public interface EventListener {
}
