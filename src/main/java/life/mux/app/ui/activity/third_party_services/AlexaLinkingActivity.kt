package life.mux.app.ui.activity.third_party_services

/**
 * Declared with no body, so it has only the default constructor and no members of its own.
 */
class AlexaLinkingActivity
