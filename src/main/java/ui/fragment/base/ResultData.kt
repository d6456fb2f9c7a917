/*
 * A result or error that a BaseViewModel posts to its fragment: the command the fragment runs
 * ("error_token", "clear_push_data", "check_push_data").
 */
package ui.fragment.base

class ResultData(val command: String)
