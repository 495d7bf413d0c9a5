/*
 * Supplies RecyclerView rows for the promo grid, the store product list and the quiz menus.
 * onCreateViewHolder inflates one layout per mode or menu view type, looks up each required child
 * by ID and throws a NullPointerException naming the first missing one. onBindViewHolder then
 * fills that holder from the item at the position. Promo entries come from an array cached on App,
 * store products are filled in by StoreObserver through the items list, and menu items are
 * supplied by the caller and decide their own view type and binding.
 */
package app.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import app.billing.ProductState;
import app.holder.ArrayHolder;
import app.main.DebugFlags;
import app.main.GroupCardBinding;
import app.menu.AdapterItem;
import app.menu.CardViewHolder;
import app.menu.ClickableHolder;
import app.menu.IconTextHolder;
import app.menu.LifecycleCardHolder;
import app.menu.MenuButtonItem;
import app.menu.MenuFragment;
import app.menu.PairHolder;
import app.menu.QuizItemHolder;
import app.modes.ConfigEntry;
import app.modes.ModeGroup;
import binding.IconTwoTextsBinding;
import card.CardBinding;
import complete.ModuleGroupBinding;
import databinding.IconLabelBinding;
import com.dralerex.flags.R;
import com.dralerex.quiz.views.Label;
import com.dralerex.quiz.views.ScalableTextView;
import com.dralerex.quiz.views.StarProgress;
import com.android.billingclient.api.ProductDetails;
import ui.widget.ResourceUtils;
import util.App;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter serves three screens. The constructor fixes mode and with it what items and host
 * hold: 0 is a ConfigEntry[] for PromoDialog, 1 is an ArrayList of ProductState for
 * StoreDialogFragment, and 2 is a List of AdapterItem for MenuFragment. Every override switches on
 * mode, so its casts only hold for the matching constructor.
 */
public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Set only by the constructor, to 0, 1 or 2.
	 */
	public final int mode;

	/**
	 * Cast to StoreDialogFragment in mode 1 and to MenuFragment in mode 2.
	 */
	public final Fragment host;

	/**
	 * Built from the constructor's context and reused for every row inflation.
	 */
	public final LayoutInflater inflater;

	/**
	 * Declared as Object because its runtime type depends on mode (see the class comment).
	 */
	public final Object items;

	public MenuAdapter(PromoDialog promoDialog, Context context) {
		super();
		this.mode = 0;
		this.host = promoDialog;
		this.inflater = LayoutInflater.from(context);
		// The promo entries are built once and cached on App.configCache, so later promo adapters
		// share the same array.
		if (App.configCache == null) {
			ConfigEntry[] configEntryArr = {new ConfigEntry("capitals", R.string.capitals_app, R.drawable.promo_capitals), new ConfigEntry("maps", R.string.maps_app, R.drawable.promo_maps), new ConfigEntry("famouspeople", R.string.famouspeople_app, R.drawable.promo_famouspeople), new ConfigEntry("animals", R.string.animals_app, R.drawable.promo_animals), new ConfigEntry("fruits", R.string.fruits_app, R.drawable.promo_fruits), new ConfigEntry("worldcities", R.string.cities_app, R.drawable.promo_worldcities)};
			App.configCache = new ArrayHolder(7, configEntryArr);
		}
		// The cast needs configCache.value to be a ConfigEntry[], which holds when this
		// constructor filled the cache.
		this.items = (ConfigEntry[]) App.configCache.value;
	}

	@Override
	public final int getItemCount() {
		// Each mode counts its own collection; the six promo entries built above give a six-cell
		// grid.
		switch (this.mode) {
			case 0:
				return ((ConfigEntry[]) this.items).length;
			case 1:
				return ((ArrayList) this.items).size();
			default:
				return ((List) this.items).size();
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Only menu rows have several view types, taken from each AdapterItem; promo and store
		// rows use the default type, which onCreateViewHolder ignores in those modes.
		switch (this.mode) {
			case 2:
				return ((AdapterItem) ((List) this.items).get(position)).getViewType();
			default:
				return super.getItemViewType(position);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
		switch (this.mode) {
			case 0:
				PromoViewHolder promoViewHolder = (PromoViewHolder) itemViewHolder;
				ConfigEntry configEntry = ((ConfigEntry[]) this.items)[position];
				IconLabelBinding itemBinding = promoViewHolder.binding;
				// In this mode iconRes is the icon image resource and titleRes the title.
				itemBinding.icon.setImageResource(configEntry.iconRes);
				itemBinding.label.setText(configEntry.titleRes);
				return;
			case 1:
				ProductViewHolder productViewHolder = (ProductViewHolder) itemViewHolder;
				// A position outside the list gives a null state, which binds a placeholder row
				// showing the text "null" and an empty price.
				ProductState productState = (position < 0 || position >= ((ArrayList) this.items).size()) ? null : (ProductState) ((ArrayList) this.items).get(position);
				IconTwoTextsBinding productBinding = productViewHolder.binding;
				if (productState == null) {
					((TextView) productBinding.third).setText("null");
					((TextView) productBinding.second).setText("");
				} else {
					// tier is used as the title string resource.
					int titleRes = productState.tier;
					boolean enabled = false;
					// The hints product shows an amount built from priority instead of its title:
					// priority 50 gives "+50$" left to right and "$+50" right to left. Both size
					// arguments of the spannable are the current text size in pixels.
					if (titleRes == R.string.hints) {
						String str = ResourceUtils.isRtl(((StoreDialogFragment) this.host).getContextOrNull()) ? "$+" + productState.priority : "+" + productState.priority + "$";
						int textSize = (int) ((TextView) productBinding.third).getTextSize();
						SpannableString spannable = ResourceUtils.createCopyIconSpannable(((StoreDialogFragment) this.host).getContext(), str, textSize, textSize);
						((TextView) productBinding.third).setTextDirection(3);
						((TextView) productBinding.third).setText(spannable);
					} else {
						((TextView) productBinding.third).setTextDirection(0);
						((TextView) productBinding.third).setText(titleRes);
					}
					((ImageView) productBinding.first).setImageResource(productState.quantity);
					// A product counts as purchased by its own state, or, when bit 2 of mask is
					// clear, by the billing manager's flag for it.
					boolean isPurchased = productState.isPurchased();
					if (!isPurchased && (productState.mask & 2) == 0) {
						isPurchased = BillingManager.getInstance().hasProductFlag(productState.flags);
					}
					if (isPurchased) {
						((TextView) productBinding.second).setText(R.string._Purchased_);
					} else {
						String price;
						// The state's monitor is held across every read of details below.
						synchronized (productState) {
							ProductDetails details = productState.details;
							if (details == null) {
								price = "";
							} else if ("subs".equals(details.getProductType())) {
								List offers = productState.details.getSubscriptionOfferDetails();
								if (offers != null && !offers.isEmpty()) {
									List phases = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList();
									price = !phases.isEmpty() ? ((ProductDetails.PricingPhase) phases.get(0)).getFormattedPrice() : "";
								} else {
									price = "";
								}
							} else {
								ProductDetails.OneTimePurchaseOfferDetails pricing = productState.details.getOneTimePurchaseOfferDetails();
								price = pricing != null ? pricing.getFormattedPrice() : "";
							}
						}
						TextView priceView = (TextView) productBinding.second;
						boolean debug = DebugFlags.enabled;
						priceView.setText(price);
					}
					// A row is enabled only when the product is not purchased and its details have
					// loaded; otherwise the row and both texts are disabled.
					if (!isPurchased && productState.hasProductDetails()) {
						enabled = true;
					}
					productViewHolder.itemView.setEnabled(enabled);
					((TextView) productBinding.third).setEnabled(enabled);
					((TextView) productBinding.second).setEnabled(enabled);
				}
				return;
			default:
				ClickableHolder clickableHolder = (ClickableHolder) itemViewHolder;
				Fragment menuHost = this.host;
				// The item does its own binding; a null entry binds nothing.
				AdapterItem adapterItem = (AdapterItem) ((List) this.items).get(position);
				if (adapterItem != null) {
					// A failing requireContext() is swallowed so the row still binds.
					try {
						menuHost.requireContext();
					} catch (IllegalStateException ignored) {
					}
					// getContext may return null here when the host is detached, and the item
					// receives it as is.
					adapterItem.bind(clickableHolder, menuHost.getContext());
				}
				return;
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
		switch (this.mode) {
			case 0:
				// The promo row needs promo_icon and promo_name; the missing-ID variable tracks
				// which check failed so the exception can name it.
				View promoView = this.inflater.inflate(R.layout.item_promo, viewGroup, false);
				int promoMissingId = R.id.promo_icon;
				ImageView promoIcon = (ImageView) promoView.findViewById(R.id.promo_icon);
				if (promoIcon != null) {
					promoMissingId = R.id.promo_name;
					TextView promoName = (TextView) promoView.findViewById(R.id.promo_name);
					if (promoName != null) {
						return new PromoViewHolder(this, new IconLabelBinding((LinearLayout) promoView, promoIcon, promoName));
					}
				}
				// getResourceName turns the numeric ID into its resource name for the message.
				throw new NullPointerException("Missing required view with ID: ".concat(promoView.getResources().getResourceName(promoMissingId)));
			case 1:
				// The product row needs product_icon, product_price and product_title; the price
				// view becomes the binding's second text and the title its third.
				View productView = this.inflater.inflate(R.layout.item_product, viewGroup, false);
				int productMissingId = R.id.product_icon;
				ImageView productIcon = (ImageView) productView.findViewById(R.id.product_icon);
				if (productIcon != null) {
					productMissingId = R.id.product_price;
					TextView productPrice = (TextView) productView.findViewById(R.id.product_price);
					if (productPrice != null) {
						productMissingId = R.id.product_title;
						TextView productTitle = (TextView) productView.findViewById(R.id.product_title);
						if (productTitle != null) {
							return new ProductViewHolder(this, new IconTwoTextsBinding((LinearLayout) productView, productIcon, productPrice, productTitle));
						}
					}
				}
				throw new NullPointerException("Missing required view with ID: ".concat(productView.getResources().getResourceName(productMissingId)));
			default:
				// The MenuFragment host decides the layout family and is attached to every menu
				// holder.
				MenuFragment menuFragment = (MenuFragment) this.host;
				ModeGroup modeGroup = menuFragment.group;
				// The compact layouts are used only for a group with no subgroups that is not
				// named MainMenu. A null group, a group with subgroups, or MainMenu itself gets
				// the main-menu layouts; for MainMenu with no subgroups the value is !(true &&
				// true && false), which is true.
				boolean useMainLayout = !(modeGroup != null && modeGroup.subgroups.isEmpty() && !"MainMenu".equals(modeGroup.name));
				LayoutInflater layoutInflater = this.inflater;
				// Each ID starts at the one lookup whose failure has no branch of its own to
				// record it; every other failed lookup overwrites it before the throw.
				int groupMissingId = R.id.group_star_progress;
				int modeMissingId = R.id.mode_name;
				ClickableHolder holder;
				// itemType comes from getItemViewType, so from each AdapterItem's getViewType; 0
				// to 7 map to holders and any other value throws.
				switch (itemType) {
					// The group card uses the same layout whatever useMainLayout is.
					case 0:
						View groupView = layoutInflater.inflate(R.layout.item_main_menu, viewGroup, false);
						Label groupProgress = (Label) groupView.findViewById(R.id.group_progress);
						if (groupProgress != null) {
							StarProgress groupStars = (StarProgress) groupView.findViewById(R.id.group_star_progress);
							if (groupStars != null) {
								ImageView groupIcon = (ImageView) groupView.findViewById(R.id.mode_icon);
								if (groupIcon != null) {
									ScalableTextView groupName = (ScalableTextView) groupView.findViewById(R.id.mode_name);
									if (groupName != null) {
										holder = new CardViewHolder(new GroupCardBinding((CardView) groupView, groupProgress, groupStars, groupIcon, groupName));
										break;
									}
									groupMissingId = R.id.mode_name;
								} else {
									groupMissingId = R.id.mode_icon;
								}
							}
						} else {
							groupMissingId = R.id.group_progress;
						}
						throw new NullPointerException("Missing required view with ID: ".concat(groupView.getResources().getResourceName(groupMissingId)));
					// Mode rows use a card with a subtitle in the main-menu family and a plain
					// icon-and-name card otherwise.
					case 1:
						if (useMainLayout) {
							View mainModeView = layoutInflater.inflate(R.layout.item_main_menu_mode, viewGroup, false);
							ImageView mainModeIcon = (ImageView) mainModeView.findViewById(R.id.mode_icon);
							if (mainModeIcon != null) {
								ScalableTextView mainModeName = (ScalableTextView) mainModeView.findViewById(R.id.mode_name);
								if (mainModeName != null) {
									modeMissingId = R.id.mode_subtitle;
									ScalableTextView mainModeSubtitle = (ScalableTextView) mainModeView.findViewById(R.id.mode_subtitle);
									if (mainModeSubtitle != null) {
										holder = new IconTextHolder(new IconTwoTextsBinding((CardView) mainModeView, mainModeIcon, mainModeName, mainModeSubtitle));
										break;
									}
								}
							} else {
								modeMissingId = R.id.mode_icon;
							}
							throw new NullPointerException("Missing required view with ID: ".concat(mainModeView.getResources().getResourceName(modeMissingId)));
						}
						View modeView = layoutInflater.inflate(R.layout.item_menu_mode, viewGroup, false);
						ImageView modeIcon = (ImageView) modeView.findViewById(R.id.mode_icon);
						if (modeIcon != null) {
							TextView modeName = (TextView) modeView.findViewById(R.id.mode_name);
							if (modeName != null) {
								holder = new IconTextHolder(new CardBinding((CardView) modeView, modeIcon, modeName));
								break;
							}
						} else {
							modeMissingId = R.id.mode_icon;
						}
						throw new NullPointerException("Missing required view with ID: ".concat(modeView.getResources().getResourceName(modeMissingId)));
					// Quiz rows in both families need an icon, name, progress text and star.
					case 2:
						if (useMainLayout) {
							View mainQuizView = layoutInflater.inflate(R.layout.item_main_menu_quiz, viewGroup, false);
							ImageView mainQuizIcon = (ImageView) mainQuizView.findViewById(R.id.mode_icon);
							if (mainQuizIcon != null) {
								ScalableTextView mainQuizName = (ScalableTextView) mainQuizView.findViewById(R.id.mode_name);
								if (mainQuizName != null) {
									TextView mainQuizProgress = (TextView) mainQuizView.findViewById(R.id.mode_progress);
									if (mainQuizProgress != null) {
										ImageView mainQuizStar = (ImageView) mainQuizView.findViewById(R.id.mode_star);
										if (mainQuizStar != null) {
											holder = new QuizItemHolder(new GroupCardBinding((CardView) mainQuizView, mainQuizIcon, mainQuizName, mainQuizProgress, mainQuizStar));
											break;
										}
										modeMissingId = R.id.mode_star;
									} else {
										modeMissingId = R.id.mode_progress;
									}
								}
							} else {
								modeMissingId = R.id.mode_icon;
							}
							throw new NullPointerException("Missing required view with ID: ".concat(mainQuizView.getResources().getResourceName(modeMissingId)));
						}
						View quizView = layoutInflater.inflate(R.layout.item_menu_quiz, viewGroup, false);
						ImageView quizIcon = (ImageView) quizView.findViewById(R.id.mode_icon);
						if (quizIcon != null) {
							TextView quizName = (TextView) quizView.findViewById(R.id.mode_name);
							if (quizName != null) {
								TextView quizProgress = (TextView) quizView.findViewById(R.id.mode_progress);
								if (quizProgress != null) {
									ImageView quizStar = (ImageView) quizView.findViewById(R.id.mode_star);
									if (quizStar != null) {
										holder = new QuizItemHolder(new GroupCardBinding((CardView) quizView, quizIcon, quizName, quizProgress, quizStar), false);
										break;
									}
									modeMissingId = R.id.mode_star;
								} else {
									modeMissingId = R.id.mode_progress;
								}
							}
						} else {
							modeMissingId = R.id.mode_icon;
						}
						throw new NullPointerException("Missing required view with ID: ".concat(quizView.getResources().getResourceName(modeMissingId)));
					// The reset row checks that the card, icon and name exist, but the holder
					// keeps only the root and the card.
					case 3:
						View resetView = layoutInflater.inflate(R.layout.item_menu_reset_progress, viewGroup, false);
						CardView cardView = (CardView) resetView.findViewById(R.id.card_view);
						if (cardView != null) {
							if (((ImageView) resetView.findViewById(R.id.mode_icon)) != null) {
								if (((TextView) resetView.findViewById(R.id.mode_name)) != null) {
									holder = new PairHolder((LinearLayout) resetView, cardView);
									break;
								}
							} else {
								modeMissingId = R.id.mode_icon;
							}
						} else {
							modeMissingId = R.id.card_view;
						}
						throw new NullPointerException("Missing required view with ID: ".concat(resetView.getResources().getResourceName(modeMissingId)));
					// Types 4 and 5 both create their holder through MenuButtonItem.create.
					case 4:
						holder = MenuButtonItem.create(layoutInflater, viewGroup);
						break;
					case 5:
						holder = MenuButtonItem.create(layoutInflater, viewGroup);
						break;
					// An empty Space, so there is no layout to check.
					case 6:
						Space space = new Space(layoutInflater.getContext());
						holder = new ClickableHolder(space);
						break;
					// The module card requires ten child views but stores only the icon, info
					// text, cancel button, install progress layout and spinner, with the root as
					// its card.
					case 7:
						View moduleView = layoutInflater.inflate(R.layout.item_module_group, viewGroup, false);
						if (((Label) moduleView.findViewById(R.id.group_progress)) != null) {
							if (((LinearLayout) moduleView.findViewById(R.id.group_progress_layout)) != null) {
								if (((StarProgress) moduleView.findViewById(R.id.group_star_progress)) != null) {
									ImageView moduleIcon = (ImageView) moduleView.findViewById(R.id.mode_icon);
									if (moduleIcon != null) {
										if (((ScalableTextView) moduleView.findViewById(R.id.mode_name)) != null) {
											groupMissingId = R.id.module_info;
											TextView moduleInfo = (TextView) moduleView.findViewById(R.id.module_info);
											if (moduleInfo != null) {
												groupMissingId = R.id.module_install_cancel;
												ImageButton cancelButton = (ImageButton) moduleView.findViewById(R.id.module_install_cancel);
												if (cancelButton != null) {
													groupMissingId = R.id.module_install_progress;
													if (((Label) moduleView.findViewById(R.id.module_install_progress)) != null) {
														groupMissingId = R.id.module_install_progress_layout;
														LinearLayout progressLayout = (LinearLayout) moduleView.findViewById(R.id.module_install_progress_layout);
														if (progressLayout != null) {
															groupMissingId = R.id.module_install_spinner;
															ProgressBar spinner = (ProgressBar) moduleView.findViewById(R.id.module_install_spinner);
															if (spinner != null) {
																ModuleGroupBinding moduleBinding = new ModuleGroupBinding();
																moduleBinding.cardView = (CardView) moduleView;
																moduleBinding.icon = moduleIcon;
																moduleBinding.message = moduleInfo;
																moduleBinding.button = cancelButton;
																moduleBinding.panel = progressLayout;
																moduleBinding.progressBar = spinner;
																holder = new LifecycleCardHolder(moduleBinding);
																break;
															}
														}
													}
												}
											}
										} else {
											groupMissingId = R.id.mode_name;
										}
									} else {
										groupMissingId = R.id.mode_icon;
									}
								}
							} else {
								groupMissingId = R.id.group_progress_layout;
							}
						} else {
							groupMissingId = R.id.group_progress;
						}
						throw new NullPointerException("Missing required view with ID: ".concat(moduleView.getResources().getResourceName(groupMissingId)));
					default:
						// An unknown type throws here, so no holder leaves without its fragment
						// set.
						throw new IllegalArgumentException("Unknown type: " + itemType);
				}
				// Every menu holder gets the fragment here after the switch, so a new view type
				// must assign holder and break rather than return early.
				holder.fragment = menuFragment;
				return holder;
		}
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder itemViewHolder) {
		switch (this.mode) {
			case 2:
				return;
			default:
				return;
		}
	}

	/**
	 * Starts empty with capacity 8; StoreObserver fills this list and calls notifyDataSetChanged,
	 * so the store shows no rows before its first update.
	 */
	public MenuAdapter(StoreDialogFragment storeDialogFragment, Context context) {
		super();
		this.mode = 1;
		this.host = storeDialogFragment;
		this.items = new ArrayList(8);
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * The caller's list is kept by reference, so its later changes appear once the adapter is
	 * notified.
	 */
	public MenuAdapter(MenuFragment menuFragment, Context context, List<AdapterItem> list) {
		super();
		this.mode = 2;
		this.host = menuFragment;
		this.inflater = LayoutInflater.from(context);
		this.items = list;
	}
}
