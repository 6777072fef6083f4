/*
 * Serves as the one observer type for the declarations screen: kind picks which observed value is
 * expected, and invoke casts it before updating the fragment, its binding or its parent
 * DeclarationsParentFragment. Navigation always goes through the parent, and only when the
 * fragment is nested in one; a missing parent or a null binding skips the work that needs it. The
 * date-range branches store the dates, show the refresh spinner and rebuild the paging adapter,
 * while the load-state and error branches hide the spinner again. Every path returns Unit.
 */
package app.adapter

import android.util.Log
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.base.BaseActivity
import app.ui.callbacks2.DeclarationPaymentFragmentAction
import app.ui.callbacks2.TrackingHistoryDialogAction
import app.util.AppUtils
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsResponseData
import com.zensazo.smartcustoms.data.declaration.DeclarationData
import com.zensazo.smartcustoms.data.declaration.DeclarationDetailsData
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryResponseData
import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationsParentFragment
import network.ServerException
import S1.a_2
import S1.b_2
import java.util.Date

/** Handles the values observed by the declarations screen; [kind] selects the handler. */
class DeclarationStateHandler(val fragment: DeclarationsFragment, val kind: Int) : Function1<Any?, Any?> {
	/**
	 * Kinds 14 and up, or negative ones, reach the else branch, where the value is treated as a
	 * Throwable.
	 */
	override fun invoke(value: Any?): Any? {
		when (kind) {
			(0) -> {
				// The string goes to the yes-button task, which fetches that declaration only if
				// the user confirms; without a BaseActivity host no dialog is shown.
				val text = value as String
				val activity = fragment.activity as? BaseActivity
				if (activity != null) {
					activity.showCustomDialog(
						dialogData = Pair("DIALOG_INFO", fragment.getString(R.string.decl_fetch_declaration_question)),
						posButtonText = fragment.getString(R.string.decl_dialog_yes),
						posButtonClick = DeferredActionTask(0, fragment, text),
						negButtonText = fragment.getString(R.string.decl_dialog_no)
					)
				}
				return Unit
			}
			(1) -> {
				// The action takes the details before the string, the reverse of the pair's order;
				// a null pair or a missing parent means no navigation.
				val pair = value as Pair<*, *>?
				if (pair != null) {
					val parent = fragment.getParentFragment() as? DeclarationsParentFragment
					if (parent != null) {
						AppUtils.navigateSafely(
							parent, DeclarationPaymentFragmentAction(
								pair.second as PaymentDetailsResponseData,
								pair.first as String
							), null
						)
					}
				}
			}
			(2) -> {
				// A null amount skips the whole branch and reaches the final return.
				val amount = value as Double?
				if (amount != null) {
					val amountValue = amount.toDouble()
					val binding = fragment.binding
					if (binding != null) {
						val amountContainer = binding.amountContainer
						val amountText = binding.amountText
						// the progress is shown as a percentage of the 300 limit
						binding.progressView
							.setProgressLimit300((amountValue / 300).toFloat() * 100)
						// There are three bands: 300 and above gets the over-limit style, above 0
						// the under-limit one, and 0 or below the zero background. For example,
						// 150 gives progress (150 / 300) * 100 = 50 with the under-limit style,
						// and 450 gives 150 with the over-limit style.
						if (amountValue >= 300.0) {
							// Only this band checks for an attached context before restyling, and
							// it is the only band that doesn't call onBelowLimit on the parent.
							if (fragment.getContext() != null) {
								amountText.setTextColor(
									b_2.a(
										fragment.requireContext(),
										R.color.decl_quota_over_text
									)
								)
								amountContainer.setBackground(
									a_2.b(
										fragment.requireContext(),
										R.drawable.decl_quota_bg_over
									)
								)
							}
						} else if (amountValue > 0.0) {
							val parent = fragment.getParentFragment() as? DeclarationsParentFragment
							parent?.onBelowLimit()

							amountText.setTextColor(
								b_2.a(
									fragment.requireContext(),
									R.color.decl_quota_text
								)
							)
							amountContainer.setBackground(
								a_2.b(
									fragment.requireContext(),
									R.drawable.decl_quota_bg_under
								)
							)
						} else {
							val parent = fragment.getParentFragment() as? DeclarationsParentFragment
							parent?.onBelowLimit()

							amountText.setTextColor(
								b_2.a(
									fragment.requireContext(),
									R.color.decl_quota_text
								)
							)
							amountContainer.setBackground(
								a_2.b(
									fragment.requireContext(),
									R.drawable.decl_quota_bg_zero
								)
							)
						}
						// The label is set in every band from Double.toString, so an amount of 150
						// shows as "150.0".
						amountText.setText(fragment.getString(R.string.decl_quota_amount, amountValue.toString()))
					}
					return Unit
				}
			}
			(3) -> {
				// This branch needs a non-null Pair. The dates are set only when both ends are
				// present, but the spinner and the adapter rebuild happen either way.
				val range = value as Pair<*, *>
				Log.e("janeDoe", range.toString())
				if (range.first != null && range.second != null) {
					fragment.setStartDate(range.first as Date)
					fragment.setEndDate(range.second as Date)
				}
				val binding = fragment.binding
				if (binding != null) {
					binding.swipeRefresh?.setRefreshing(true)
				}
				fragment.setupAdapter()
			}
			(4) -> {
				// Any non-null string opens the picker; its content is never read.
				if ((value as String?) != null) {
					fragment.dateRangePicker.k(fragment.getChildFragmentManager(), "DeclarationDateRangePicker")
					fragment.getChildFragmentManager().F()
				}
			}
			(5) -> {
				val pair = value as Pair<*, *>?
				if (pair != null) {
					val list = pair.second as List<TrackingHistoryResponseData>?
					if (list != null) {
						val parent = fragment.getParentFragment() as? DeclarationsParentFragment
						if (parent != null) {
							val declarationNumber = pair.first as String
							// The list is copied into an array for the dialog action, and the
							// pair's String first element becomes the declaration number.
							val data = (list as Collection<TrackingHistoryResponseData>).toTypedArray()
							try {
								AppUtils.navigateSafely(
									parent, TrackingHistoryDialogAction(
										data,
										declarationNumber
									), null
								)
							} catch (e: Exception) {
								// a failed navigation is ignored
							}
						}
					}
				}
			}
			(6) -> {
				// Unlike kind 3, the ends arrive as numbers and are read as milliseconds since the
				// epoch before being stored as Dates.
				val selection = value as androidx.core.util.Pair<*, *>
				val start = selection.first
				val end = selection.second
				if (start != null && end != null) {
					fragment.setStartDate(Date((selection.first as Number).toLong()))
					fragment.setEndDate(Date((end as Number).toLong()))
				}
				val binding = fragment.binding
				if (binding != null) {
					binding.swipeRefresh?.setRefreshing(true)
				}
				fragment.setupAdapter()
			}
			(7) -> {
				// Kinds 7 to 10 pass the clicked DeclarationData to the matching static helper of
				// DeclarationsFragment.
				DeclarationsFragment.fetchDeclarationDetails(
					fragment,
					value as DeclarationData
				)
			}
			(8) -> {
				DeclarationsFragment.trackDeclaration(
					fragment,
					value as DeclarationData
				)
			}
			(9) -> {
				DeclarationsFragment.editDeclaration(
					fragment,
					value as DeclarationData
				)
			}
			(10) -> {
				DeclarationsFragment.cancelDeclaration(
					fragment,
					value as DeclarationData
				)
			}
			(11) -> {
				val loadStates = value as CombinedLoadStates
				// Only source.refresh is checked, so a Loading or Error refresh leaves the spinner
				// as it is.
				val refresh = loadStates.source.refresh
				val append = loadStates.append
				// The spinner stops when refresh is idle, whether or not append has reached the end of
				// pagination.
				if (refresh is LoadState.NotLoading) {
					val binding = fragment.binding
					if (binding != null) {
						binding.swipeRefresh?.setRefreshing(false)
					}
				}
			}
			(12) -> {
				val refreshed = value as Boolean?
				if (refreshed == true) {
					val parent = fragment.getParentFragment() as? DeclarationsParentFragment
					if (parent != null) {
						parent.getTotalPrices()
					}
					fragment.setupAdapter()
				}
			}
			(13) -> {
				val details = value as DeclarationDetailsData?
				if (details != null) {
					val parent = fragment.getParentFragment() as? DeclarationsParentFragment
					if (parent != null) {
						AppUtils.navigateSafely(
							parent, F2.a_2(
								R.id.action_declarationsParentFragment_to_declarationDetailsFragment
							), null
						)
					}
				}
			}
			else -> {
				// The spinner stops for any error, including null. A dialog appears only for
				// ServerException, using its message or a fallback string when the message is
				// null; other throwables end silently.
				val error = value as Throwable?
				val binding = fragment.binding
				if (binding != null) {
					binding.swipeRefresh?.setRefreshing(false)
				}
				if (error is ServerException) {
					val activity = fragment.activity as? BaseActivity
					if (activity != null) {
						activity.showCustomDialog(
							dialogData = Pair("DIALOG_WARNING", error.message ?: fragment.getString(R.string.decl_unknown_error))
						)
					}
				} else {
					return Unit
				}
			}
		}
		return Unit
	}
}
